/*
 * Carries a file as base64 text with its name, type and optional width and height, all as strings;
 * which constructor is used decides whether the size fields start null or empty.
 */
package com.torririo.android.dwt.model;

/**
 * 图文实体，用来封装base64信息
 *
 */
public class Base64File {
	private String FileName;
	private String FileType;
	private String Base64Str;
	private String Width;
	private String Height;
	
	/**
	 * Width and Height stay null here, unlike the three-argument constructor.
	 */
	public Base64File() {
		super();
	}
	

	/**
	 * Sets Width and Height to empty strings rather than null, so code reading an object made this
	 * way can call string methods on them without a null check.
	 */
	public Base64File(String fileName, String fileType, String base64Str) {
		super();
		FileName = fileName;
		FileType = fileType;
		this.Base64Str = base64Str;
		this.Width="";
		this.Height="";
	}
	
	/**
	 * Width and height are kept as the strings passed; nothing here parses them as numbers.
	 */
	public Base64File(String fileName, String fileType, String base64Str,
            String width, String height)
    {
        super();
        FileName = fileName;
        FileType = fileType;
        this.Base64Str = base64Str;
        this.Width = width;
        this.Height = height;
    }

    public String getBase64Str() {
		return Base64Str;
	}

	public String getFileName() {
		return FileName;
	}

	public String getFileType() {
		return FileType;
	}

	public String getHeight() {
		return Height;
	}

	public String getWidth() {
		return Width;
	}

	public void setBase64Str(String base64Str) {
		Base64Str = base64Str;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public void setFileType(String fileType) {
		FileType = fileType;
	}

	public void setHeight(String height) {
		Height = height;
	}

	public void setWidth(String width) {
		Width = width;
	}

	@Override
	public String toString() {
		return "Base64File [FileName=" + FileName + ", FileType=" + FileType
				+ ", Base64Str=" + Base64Str + ", Width=" + Width + ", Height="
				+ Height + "]";
	}
	
	
}
