/*
 * Reads table and column metadata of a MySQL database from information_schema through the
 * connection that Dialect holds, and maps MySQL column types to Java classes. getFieldList builds
 * one Field per column in table order, and the static typeMap is the lookup behind getMappingType.
 */
package cn.fenvivik.hibernate.tool.dialect;

import cn.fenvivik.hibernate.tool.Configuration;
import cn.fenvivik.hibernate.tool.builder.Field;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MysqlDialect extends Dialect {

	public MysqlDialect(Configuration config) throws SQLException {
		super(config);
	}

	@Override
	public String getDriver() {
		return "com.mysql.cj.jdbc.Driver";
	}

	/**
	 * The tables of the database that the URL connects to.
	 */
	@Override
	public List<String> getAllTables() throws SQLException {
		return getTableList(" select table_name from information_schema.tables where table_schema=database() ");
	}

	@Override
	public List<Field> getFieldList(String table) throws SQLException {
		List<Field> fieldList = new ArrayList<Field>();
		// Ordering by ordinal_position keeps the fields in the order the columns were declared.
		// The table name is bound as a parameter instead of being joined into the SQL.
		PreparedStatement statement = connection.prepareStatement(" select column_name,column_type,column_comment,column_key from information_schema.columns "
				+ " where table_schema=database() and table_name=? order by ordinal_position ");
		statement.setString(1, table);
		ResultSet rs = statement.executeQuery();
		while (rs.next()) {
			Field field = new Field();
			field.setColumnName(rs.getString("COLUMN_NAME"));
			// The type as MySQL shows it, e.g. int(11) unsigned; getClassType drops the suffix.
			field.setColumnType(rs.getString("COLUMN_TYPE"));
			field.setComment(rs.getString("COLUMN_COMMENT"));
			// Only the key value PRI marks a primary key column, so UNI and MUL leave PK false.
			field.setPK("PRI".equals(rs.getString("COLUMN_KEY")));
			// At this point the field name is still the raw column name, e.g. cust_id.
			field.setFieldName(field.getColumnName());
			field.setFieldType(getClassType(field.getColumnType()));
			fieldList.add(field);
		}
		statement.close();
		return fieldList;
	}

	@Override
	public Class<?> getMappingType(String type) {
		// Lowercasing lets INT and int find the same entry. A type with no entry, such as time,
		// gives null.
		return typeMap.get(type.toLowerCase());
	}

	static Map<String,Class<?>> typeMap = new HashMap<String,Class<?>>();

	static {
		typeMap.put("char", String.class);
		typeMap.put("varchar", String.class);
		typeMap.put("text", String.class);
		typeMap.put("tinyint", Integer.class);
		typeMap.put("smallint", Integer.class);
		typeMap.put("int", Integer.class);
		typeMap.put("bigint", Long.class);
		typeMap.put("float", Float.class);
		typeMap.put("double", Double.class);
		typeMap.put("decimal", BigDecimal.class);
		typeMap.put("date", Date.class);
		typeMap.put("datetime", Date.class);
		typeMap.put("timestamp", Date.class);
	}

}
