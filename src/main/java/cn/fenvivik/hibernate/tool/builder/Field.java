/*
 * Carries one column from a dialect's metadata query to the code generator, which turns it into an
 * annotated field with a getter and a setter.
 */
package cn.fenvivik.hibernate.tool.builder;

/**
 * One column of a table as a dialect reads it, and the Java field it becomes.
 */
public class Field {

	private String columnName;
	private String columnType;
	private String comment;
	/**
	 * True when the column belongs to the primary key. With a composite key, several fields of one
	 * table can be true.
	 */
	private boolean PK;
	private String fieldName;
	private Class<?> fieldType;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getColumnType() {
		return columnType;
	}

	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public boolean isPK() {
		return PK;
	}

	public void setPK(boolean PK) {
		this.PK = PK;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public Class<?> getFieldType() {
		return fieldType;
	}

	public void setFieldType(Class<?> fieldType) {
		this.fieldType = fieldType;
	}

}
