/*
 * Holds one list row's data: a text string, an int image value and a selected-text string, each
 * read and replaced through its own getter and setter.
 */
package com.valrara.CarnaticMusic;

public class RowItem {
	
	private String _text;
	private int _imgbtn;
	private String selectedText;
	public RowItem(String T, int I,String Ts) {
		_text = T;
		_imgbtn = I;
		this.setSelectedText(Ts);
	}
	public String getText() {
		return _text;
	}
	public void setText(String T) {
		_text = T;
	}
	public int getImgbtn() {
		return _imgbtn;
	}
	public void setImgbtn(int I) {
		_imgbtn = I;
	}
	public String getSelectedText() {
		return selectedText;
	}
	public void setSelectedText(String selectedText) {
		this.selectedText = selectedText;
	}
}
