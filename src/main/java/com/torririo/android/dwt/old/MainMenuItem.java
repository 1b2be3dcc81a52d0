package com.torririo.android.dwt.old;

/**
 * Describes one menu entry: an icon resource id, a label, the activity it opens and an optional
 * parameter.
 */
public class MainMenuItem {

	/**
	 * 图标identify
	 */
	private int ico;
	
	/**
	 * 功能名称
	 */
	private String name;
	
	/**
	 * 功能关联Activity
	 */
	private Class<?> cls;
	
	private String param;
	
	public MainMenuItem(int ico, String name, Class<?> cls) {
		// The three-argument form leaves param null.
		this(ico, name, cls, null);
	}
	
	public MainMenuItem(int ico, String name, Class<?> cls, String param) {
		this.ico = ico;
		this.name = name;
		this.cls = cls;
		this.setParam(param);
	}

	/**
	 * @return the cls
	 */
	public Class<?> getCls() {
		return cls;
	}

	/**
	 * @return the ico
	 */
	public int getIco() {
		return ico;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param cls the cls to set
	 */
	public void setCls(Class<?> cls) {
		this.cls = cls;
	}

	/**
	 * @param ico the ico to set
	 */
	public void setIco(int ico) {
		this.ico = ico;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// param is not included in this text.
		return "MainMenuItem [ico=" + ico + ", name=" + name + ", cls=" + cls
				+ "]";
	}

	/**
	 * @return the param
	 */
	public String getParam() {
		return param;
	}

	/**
	 * @param param the param to set
	 */
	public void setParam(String param) {
		this.param = param;
	}
	
}
