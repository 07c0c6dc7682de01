package com.valrara.Common;

/**
 * Type of About's list adapter field, which About never sets.
 */
public class AboutAdapter {
}
