/*
 * Holds one headline news item that has an image: its id, title, theme image URL, post time and
 * page URL, plus an int image resource. It is a plain mutable bean whose fields are read and
 * written only through its getters and setters, with no checks on any value.
 */
package com.torririo.view.widget.model;

/**
* @explain ：头条的有图新闻
*/
public class HotImgNews {
	private int NewsID ;
	private String NewsTitle ;
	private String ThemeImgUrl ;
	private String PostTime ;
	private String PageUrl ;
	/**
	 * Stays 0 unless the six-argument constructor or setImageResource sets it, so the
	 * five-argument constructor leaves it at 0.
	 */
	private int ImageResource;

	public HotImgNews() {
		super();
	}
	public HotImgNews(int newsID, String newsTitle, String themeImgUrl,
			String postTime, String pageUrl) {
		super();
		NewsID = newsID;
		NewsTitle = newsTitle;
		ThemeImgUrl = themeImgUrl;
		PostTime = postTime;
		PageUrl = pageUrl;
	}
	public HotImgNews(int newsID, String newsTitle, String themeImgUrl,
			String postTime, String pageUrl, int imageResource) {
		super();
		NewsID = newsID;
		NewsTitle = newsTitle;
		ThemeImgUrl = themeImgUrl;
		PostTime = postTime;
		PageUrl = pageUrl;
		ImageResource = imageResource;
	}
	public int getImageResource() {
		return ImageResource;
	}
	public int getNewsID() {
		return NewsID;
	}
	public String getNewsTitle() {
		return NewsTitle;
	}
	public String getPageUrl() {
		return PageUrl;
	}
	public String getPostTime() {
		return PostTime;
	}
	public String getThemeImgUrl() {
		return ThemeImgUrl;
	}
	public void setImageResource(int imageResource) {
		ImageResource = imageResource;
	}
	public void setNewsID(int newsID) {
		NewsID = newsID;
	}
	public void setNewsTitle(String newsTitle) {
		NewsTitle = newsTitle;
	}
	public void setPageUrl(String pageUrl) {
		PageUrl = pageUrl;
	}
	public void setPostTime(String postTime) {
		PostTime = postTime;
	}
	public void setThemeImgUrl(String themeImgUrl) {
		ThemeImgUrl = themeImgUrl;
	}
	@Override
	public String toString() {
		// Leaves ImageResource out, so two items that differ only in that field print the same
		// text.
		return "HotImgNews [NewsID=" + NewsID + ", NewsTitle=" + NewsTitle
				+ ", ThemeImgUrl=" + ThemeImgUrl + ", PostTime=" + PostTime
				+ ", PageUrl=" + PageUrl + "]";
	}
	
	
	
	
}
