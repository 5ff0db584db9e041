package cn.fenvivik.hibernate.tool;

import cn.fenvivik.hibernate.tool.builder.Tool;

import java.io.IOException;
import java.sql.SQLException;

/**
 * 测试用例
 */
public class ToolMain {

	/**
	 * Each value comes from the system property of the same name, e.g. -Ddialect=mysql; tableNames
	 * is comma-separated. Without the property, the value written here is used.
	 * With allTable false, only the listed tables are generated. Names must match how the data
	 * dictionary stores them, because the column query compares the name exactly.
	 */
	public static void main(String[] args) throws SQLException, IOException {
		
		Configuration config = new Configuration();
		config.setUrl(System.getProperty("url", "jdbc:oracle:thin:@db.example:1521:CRMTEST"));
		config.setUsername(System.getProperty("username", "DB_USER"));
		config.setPassword(System.getProperty("password", "DB_PASSWORD"));
		config.setDialect(System.getProperty("dialect", "oracle"));
		config.setAllTable(Boolean.parseBoolean(System.getProperty("allTable", "false")));
		config.setTableNames(System.getProperty("tableNames", "CX_ORG_CUST_EXP_DTL").split(","));
		config.setPackageName(System.getProperty("packageName", "cn.fenvivik.entity"));
		Tool.build(config);
	}

}
