package cn.fenvivik.hibernate.tool.dialect;

import cn.fenvivik.hibernate.tool.Configuration;
import cn.fenvivik.hibernate.tool.builder.Field;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public abstract class Dialect {
	
	/**
	 * Connects in the constructor, so every dialect instance holds an open connection until close.
	 * A missing driver class is only printed, and the following getConnection call then decides
	 * whether construction fails.
	 */
	public Dialect(Configuration config) throws SQLException{
		this.config = config;
		try {
			Class.forName(getDriver());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		connection = DriverManager.getConnection(
				config.getUrl(),
				config.getUsername(),
				config.getPassword());
	}
	
	protected Configuration config;
	
	public abstract String getDriver();

	public abstract List<String> getAllTables() throws SQLException;

	public abstract List<Field> getFieldList(String table) throws SQLException;

	public abstract Class<?> getMappingType(String type);

	protected Connection connection = null;

	/**
	 * The TABLE_NAME column of every row the query returns.
	 */
	protected List<String> getTableList(String sql) throws SQLException {
		List<String> tableList = new ArrayList<String>();
		PreparedStatement statement = connection.prepareStatement(sql);
		ResultSet rs = statement.executeQuery();
		while (rs.next()) {
			tableList.add(rs.getString("TABLE_NAME"));
		}
		statement.close();
		return tableList;
	}

	/**
	 * Closes the connection that the constructor opened.
	 */
	public void close() throws SQLException {
		connection.close();
	}

	public Configuration getConfig() {
		return config;
	}

	/**
	 * Drops any length suffix before the lookup. Example: VARCHAR2(50) becomes varchar2. Unmapped
	 * types fall back to Object.
	 */
	public Class<?> getClassType(String columnType) {
		String type = columnType.split("\\(")[0];
		Class<?> result = getMappingType(type.toLowerCase());
		if(result==null) return Object.class;
		return result;
	}
	
}
