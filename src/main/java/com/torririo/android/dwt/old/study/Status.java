package com.torririo.android.dwt.old.study;

/**
 * Which content the main list currently shows: classifications, questions or search results.
 */
enum Status 
{
	/** 显示分类 **/
	ShowClassify,
	
	/** 显示问题 **/
	ShowQuestion,
	
	/** 显示查询结果 **/
	ShowSearchResult
}
