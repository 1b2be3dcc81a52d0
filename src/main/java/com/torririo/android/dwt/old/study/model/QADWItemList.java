/*
 * Mutable holder for one question-and-answer item, with an id, a class id and class name, a
 * number, and the question and answer text; values go in through the constructor or the setters
 * and come back unchanged from the getters.
 */
package com.torririo.android.dwt.old.study.model;

public class QADWItemList {

	private int id;
	private int classid;
	private int number;
	private String question;
	private String answer;
	private String classname;

	/**
	 * Stores the six values as given with no checks, so null strings and any int, including zero
	 * or negative, are kept.
	 */
	public QADWItemList(int id, int classid, int number, String question, String answer, String classname) {
		this.id = id;
		this.classid = classid;
		this.number = number;
		this.question = question;
		this.answer = answer;
		this.classname = classname;
	}

	public String getAnswer() {
		return answer;
	}

	public int getClassid() {
		return classid;
	}

	public String getClassname() {
		return classname;
	}

	public int getId() {
		return id;
	}

	public int getNumber() {
		return number;
	}

	public String getQuestion() {
		return question;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setClassid(int classid) {
		this.classid = classid;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	@Override
	public String toString() {
		return "QADWItemList [id=" + id + ", classid=" + classid + ", number=" + number + ", question=" + question + ", answer=" + answer + ", classname=" + classname + "]";
	}
}
