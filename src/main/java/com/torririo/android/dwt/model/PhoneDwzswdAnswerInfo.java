/*
 * Holds one question-and-answer record as a plain bean: question text, answer text, a numeric
 * class id and an optional class name. ORMLite persists its fields, and XStream reads and writes
 * it under the element name PhoneDwzswdAnswerInfo.
 */
package com.torririo.android.dwt.model;

import com.j256.ormlite.field.DatabaseField;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("PhoneDwzswdAnswerInfo")
public class PhoneDwzswdAnswerInfo {
	/**
	 * Element keys that match the field names. The first equals the XStreamAlias value, and
	 * ClassName has no tag constant.
	 */
	public static final String TAG_PHONE_DWZSWD_ANSWER_INFO = "PhoneDwzswdAnswerInfo";
	public static final String TAG_ANSWER_ID = "AnswerID";
	public static final String TAG_ANSWER = "Answer";
	public static final String TAG_CLASS_ID = "ClassId";
	public static final String TAG_QUESTION = "Question";
	
	/**
	 * The database generates this key when a row is created, and ORMLite writes the generated
	 * value back into the field.
	 */
	@DatabaseField(generatedId = true)
	private int AnswerID;
	@DatabaseField
	private int ClassId;
	@DatabaseField
	private String Question;
	@DatabaseField
	private String Answer;
	@DatabaseField
	private String ClassName;
	
	public PhoneDwzswdAnswerInfo() {
		super();
	}

	/**
	 * Leaves ClassName null; use the five-argument form when the class name is known.
	 */
	public PhoneDwzswdAnswerInfo(int answerID, int classId, String question,
			String answer) {
		super();
		AnswerID = answerID;
		ClassId = classId;
		Question = question;
		Answer = answer;
	}

	public PhoneDwzswdAnswerInfo(int answerID, int classId, String question,
			String answer, String className) {
		super();
		AnswerID = answerID;
		ClassId = classId;
		Question = question;
		Answer = answer;
		ClassName = className;
	}

	public String getAnswer() {
		return Answer;
	}
	public int getAnswerID() {
		return AnswerID;
	}
	public int getClassId() {
		return ClassId;
	}
	public String getClassName() {
		return ClassName;
	}
	public String getQuestion() {
		return Question;
	}
	public void setAnswer(String answer) {
		Answer = answer;
	}
	public void setAnswerID(int answerID) {
		AnswerID = answerID;
	}
	public void setClassId(int classId) {
		ClassId = classId;
	}
	public void setClassName(String className) {
		ClassName = className;
	}
	public void setQuestion(String question) {
		Question = question;
	}
	/**
	 * Prints all five fields, and a null ClassName appears as the text null.
	 */
	@Override
	public String toString() {
		return "PhoneDwzswdAnswerInfo [AnswerID=" + AnswerID + ", ClassId="
				+ ClassId + ", Question=" + Question + ", Answer=" + Answer
				+ ", ClassName=" + ClassName + "]";
	}
}
