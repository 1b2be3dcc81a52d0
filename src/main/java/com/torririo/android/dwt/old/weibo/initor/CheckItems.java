/*
 * Three getArrs overloads keep a list of selected values as strings and join it into a single
 * string. Each one adds the value only when no entry equals it. The int and Object forms without a
 * checktype also remove matching entries when isAdd is false, then join the list with commas. For
 * example, with ["3"], getArrs(list, 5, true) gives "3,5", and getArrs(list, 3, false) then gives
 * "5". The checktype form does not remove anything. Every overload changes the caller's list in
 * place and prints the result.
 */
package com.torririo.android.dwt.old.weibo.initor;

import java.util.List;

public class CheckItems {

	public static String getArrs(int checktype, List<String> arrs, Object con,boolean isAdd) {
		boolean isIn = false;
		if(isAdd){
			for (int i = 0; i < arrs.size(); i++) {

				if (arrs.get(i).toString().equals(con)) {
					isIn = true;
					break;
				}
			}
			if (!isIn) {
				arrs.add(con.toString());
			}
		}
		

		String result = "";

		// With ["a","b"], checktype 0 gives "@a @b" and checktype 1 gives "a b". Checktype 2 or
		// any other value gives "".
		switch (checktype) {
		case 0:
			for (int i = 0; i < arrs.size(); i++) {

				result = result + (result.equals("") ? "@"+arrs.get(i).toString() : " @"+arrs.get(i).toString());
			}
			break;
		case 1:

			for (int i = 0; i < arrs.size(); i++) {

				result = result + (result.equals("") ? arrs.get(i).toString() :" "+ arrs.get(i).toString());
				
			}
			break;
		case 2:
			break;
		}
		System.out.println("你点中的----" + result);

		return result;
	}
	public static String getArrs(List<String> arrs, int con,boolean isAdd) {
		boolean isIn = false;
		if(isAdd){
			for (int i = 0; i < arrs.size(); i++) {

				if (arrs.get(i).toString().equals(Integer.toString(con))) {
					isIn = true;
					break;
				}
			}
			if (!isIn) {
				arrs.add(Integer.toString(con));
			}
		}else{
			for (int i = 0; i < arrs.size(); i++) {

				if (arrs.get(i).toString().equals(Integer.toString(con))) {
					arrs.remove(i);
				}
			}
		}
		

		String result = "";

		
			for (int i = 0; i < arrs.size(); i++) {

				result = result + (result.equals("") ? arrs.get(i).toString() :","+ arrs.get(i).toString());
			}
		
		System.out.println("你点中的---" + result);

		return result;
	}
	
	
	public static String getArrs(List<String> arrs, Object con,boolean isAdd) {
		boolean isIn = false;
		if(isAdd){
			for (int i = 0; i < arrs.size(); i++) {

				if (arrs.get(i).toString().equals(con)) {
					isIn = true;
					break;
				}
			}
			if (!isIn) {
				arrs.add(con.toString());
			}
		}else{
			for (int i = 0; i < arrs.size(); i++) {

				if (arrs.get(i).toString().equals(con.toString())) {
					arrs.remove(i);
				}
			}
		}
		

		String result = "";

		
			for (int i = 0; i < arrs.size(); i++) {

				result = result + (result.equals("") ? arrs.get(i).toString() :","+ arrs.get(i).toString());
			}
		
		System.out.println("你点中的----" + result);

		return result;
	}
}
