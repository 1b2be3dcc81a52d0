/*
 * Stores one party knowledge question with its answer and class id in the local table
 * qadw_question.
 */
package com.torririo.android.dwt.old.study.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 党务知识的一个问题及答案（本地库）
 */
@DatabaseTable(tableName = "qadw_question")
public class QADWQuestion {

	/**
	 * Primary key supplied by the caller, not generated by the database.
	 */
	@DatabaseField(id = true)
	private int id;
	@DatabaseField
	private int classid;
	@DatabaseField
	private String question;
	@DatabaseField
	private String answer;

	/**
	 * Needed by ORMLite to build objects from rows.
	 */
	public QADWQuestion() {
	}

	public QADWQuestion(int id, int classid, String question, String answer) {
		this.id = id;
		this.classid = classid;
		this.question = question;
		this.answer = answer;
	}

	public int getId() {
		return id;
	}

	public int getClassid() {
		return classid;
	}

	public String getQuestion() {
		return question;
	}

	public String getAnswer() {
		return answer;
	}
}
