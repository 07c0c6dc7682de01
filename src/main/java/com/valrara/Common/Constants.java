/*
 * Privacy policy address, which About's privacy link opens in ViolinActivity.
 */
package com.valrara.Common;

public class Constants {

    public static final String privacyPolicyUrl = "http://lessons.example/carnatic/privacy-policy.html";
}
