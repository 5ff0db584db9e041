/*
 * Reads tables and columns from the Oracle user_tables and user_tab_columns views of the connected
 * schema, and maps a few Oracle column types to Java classes.
 */
package cn.fenvivik.hibernate.tool.dialect;

import cn.fenvivik.hibernate.tool.Configuration;
import cn.fenvivik.hibernate.tool.builder.Field;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OracleDialect extends Dialect {

	public OracleDialect(Configuration config) throws SQLException {
		super(config);
	}

	@Override
	public String getDriver() {
		return "oracle.jdbc.driver.OracleDriver";
	}
	
	@Override
	public List<String> getAllTables() throws SQLException {
		// Lists only the tables the connecting user owns.
		return getTableList(" select table_name from user_tables ");
	}

	@Override
	public List<Field> getFieldList(String table) throws SQLException {
		List<Field> fieldList = new ArrayList<Field>();
		// The table name must match exactly, and Oracle keeps unquoted names in uppercase. With no
		// ORDER BY, columns come back in the order the view returns them.
		PreparedStatement statement = connection.prepareStatement(" select * from user_tab_columns where Table_Name=? ");
		statement.setString(1, table);
		ResultSet rs = statement.executeQuery();
		while (rs.next()) {
			Field field = new Field();
			field.setColumnName(rs.getString("COLUMN_NAME"));
			field.setColumnType(rs.getString("DATA_TYPE"));
			// Neither comments nor primary keys are read here, so the generated classes get no
			// comment lines and no @Id.
			field.setComment(null);
			field.setPK(false);
			field.setFieldName(field.getColumnName());
			// getClassType cuts off any "(...)" part and lowercases the rest. An unmapped type,
			// for example CHAR, becomes Object.
			field.setFieldType(getClassType(field.getColumnType()));
			fieldList.add(field);
		}
		statement.close();
		return fieldList;
	}

	@Override
	public Class<?> getMappingType(String type) {
		return typeMap.get(type.toLowerCase());
	}
	
	/**
	 * The keys are lowercase to match the lowercasing done before each lookup. Only NUMBER,
	 * VARCHAR2 and DATE map to Double, String and java.util.Date.
	 */
	static Map<String,Class<?>> typeMap = new HashMap<String,Class<?>>();
	
	static {
		typeMap.put("number", Double.class);
		typeMap.put("varchar2", String.class);
		typeMap.put("date", Date.class);
	}

}
