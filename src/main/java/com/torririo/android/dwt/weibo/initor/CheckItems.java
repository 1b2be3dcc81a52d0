/*
 * Keeps a caller-owned list of selected IDs as strings and returns it joined into one string. Each
 * getArrs changes lStrings in place before joining: adding appends the value only when no equal
 * entry is found, removing drops matching entries. For example ["3","5"] with userID 7 and add
 * true becomes ["3","5","7"] and returns "3,5,7".
 */
package com.torririo.android.dwt.weibo.initor;

import java.util.List;

public class CheckItems {
	public static String getArrs(List<String> lStrings, int userID, boolean add) {
		String arr = "";
		if (add) {
			boolean isHav = false;
			for (int i = 0; i < lStrings.size(); i++) {
				if (lStrings.get(i).toString().equals(Integer.toString(userID))) {
					isHav = true;
					break;
				}
			}
			if (!isHav) {
				lStrings.add(Integer.toString(userID));
			}
		} else {
			for (int i = 0; i < lStrings.size(); i++) {
				if (lStrings.get(i).toString().equals(Integer.toString(userID))) {
					lStrings.remove(i);
				}
			}
		}
		// Only the first entry goes without a leading comma; an empty list returns "".
		for (int i = 0; i < lStrings.size(); i++) {
			arr += arr.equals("") ? lStrings.get(i).toString() : ","
					+ lStrings.get(i).toString();
		}

		System.out.println("你点中的---" + arr);
		return arr;
	}
	/**
	 * The duplicate check compares each entry with object itself, while removal compares with
	 * object.toString().
	 */
	public static String getArrs(List<String> lStrings, Object object, boolean add) {
		String arr = "";
		if (add) {
			boolean isHav = false;
			for (int i = 0; i < lStrings.size(); i++) {
				if (lStrings.get(i).toString().equals(object)) {
					isHav = true;
					break;
				}
			}
			if (!isHav) {
				lStrings.add(object.toString());
			}
		} else {
			for (int i = 0; i < lStrings.size(); i++) {
				if (lStrings.get(i).toString().equals(object.toString())) {
					lStrings.remove(i);
				}
			}
		}
		for (int i = 0; i < lStrings.size(); i++) {
			arr += arr.equals("") ? lStrings.get(i).toString() : ","
					+ lStrings.get(i).toString();
		}

		System.out.println("你点中的----" + arr);
		return arr;
	}

	public static String getArrs(int listtype, List<String> lStrings, Object object,
			 boolean add) {
		String arr = "";
		if (add) {
			boolean isHav = false;
			for (int i = 0; i < lStrings.size(); i++) {
				if (lStrings.get(i).toString().equals(object)) {
					isHav = true;
					break;
				}
			}
			if (!isHav) {
				lStrings.add(object.toString());
			}
		}
		for (int i = 0; i < lStrings.size(); i++) {
			switch (listtype) {
			case 0:
				arr += arr.equals("") ? "@" + lStrings.get(i).toString() : " @"
						+ lStrings.get(i).toString();
				break;
			case 1:
				arr += arr.equals("") ? lStrings.get(i).toString() : " "
						+ lStrings.get(i).toString();
				break;
			}

		}
		System.out.println("你点中的----" + arr);
		return arr;
	}

}
