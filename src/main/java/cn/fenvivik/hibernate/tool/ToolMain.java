package cn.fenvivik.hibernate.tool;

import cn.fenvivik.hibernate.tool.builder.Tool;

import java.io.IOException;
import java.sql.SQLException;

/**
 * 测试用例
 */
public class ToolMain {

	/**
	 * With allTable false, only the listed tables are generated. Names must match how the data
	 * dictionary stores them, because the column query compares the name exactly.
	 */
	public static void main(String[] args) throws SQLException, IOException {
		
		Configuration config = new Configuration();
		config.setUrl("jdbc:oracle:thin:@db.example:1521:CRMTEST");
		config.setUsername("DB_USER");
		config.setPassword("DB_PASSWORD");
		config.setDialect("oracle");
		config.setAllTable(false);
		config.setTableNames(new String[]{"CX_ORG_CUST_EXP_DTL"});
		config.setPackageName("cn.fenvivik.entity");
		Tool.build(config);
	}

}
