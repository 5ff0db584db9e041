/*
 * Builds entity classes from a live MySQL-compatible database and reads the generated source text
 * back to check it. createTables sets up two tables once per class. build runs Tool.build on them
 * with a fresh temporary output folder, and each test inspects the files that appear there.
 */
package cn.fenvivik.hibernate.tool.builder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.fenvivik.hibernate.tool.Configuration;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Needs the MariaDB that .ci/run starts: database hbtool, user hbtool.
 */
public class ToolMysqlTest {

	static final String URL = "jdbc:mysql://127.0.0.1:3306/hbtool";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void createTables() throws Exception {
		Connection connection = DriverManager.getConnection(URL, "hbtool", "hbtool");
		Statement statement = connection.createStatement();
		// Dropping first lets the tables be created again on every run of the class.
		statement.execute("drop table if exists t_cust_info, t_order");
		// cust_id is the only primary key and cust_name the only column with a comment, while two
		// datetime columns share one Java type.
		statement.execute("create table t_cust_info (cust_id int(11) not null auto_increment primary key,"
				+ " cust_name varchar(50) comment 'customer name', age int, create_time datetime,"
				+ " update_time datetime, balance decimal(12,2))");
		statement.execute("create table t_order (order_id bigint primary key, remark varchar(20))");
		connection.close();
	}

	private Configuration build(boolean allTable, String... tableNames) throws Exception {
		Configuration config = new Configuration();
		config.setUrl(URL);
		config.setUsername("hbtool");
		config.setPassword("hbtool");
		config.setDialect("MySQL");
		config.setAllTable(allTable);
		config.setTableNames(tableNames);
		config.setPackageName("cn.fenvivik.entity");
		// The TemporaryFolder rule gives each test an empty folder, so the file list checked below
		// holds only this run's output.
		config.setDir(folder.getRoot().getPath() + "/entity");
		config.setStrategy("uuid");
		Tool.build(config);
		return config;
	}

	@Test
	public void allTablesAreGenerated() throws Exception {
		Configuration config = build(true);
		assertTrue(new File(config.getDir(), "TOrder.java").exists());
		String java = new String(Files.readAllBytes(new File(config.getDir(), "TCustInfo.java").toPath()));
		assertTrue(java.startsWith("package cn.fenvivik.entity;\r\n"));
		// Splitting with limit -1 yields two parts exactly when the text occurs once, so Date is
		// imported once although create_time and update_time both need it.
		assertEquals(2, java.split("import java.util.Date;\r\n", -1).length);
		assertEquals(2, java.split("import java.math.BigDecimal;\r\n", -1).length);
		assertTrue(java.contains("@Table(name = \"t_cust_info\")\r\npublic class TCustInfo{"));
		// The generator name is the table name followed by id_generator, and the configured
		// strategy uuid replaces the default.
		assertTrue(java.contains("\t@Id\r\n\t@GeneratedValue(generator = \"t_cust_infoid_generator\")\r\n"
				+ "\t@GenericGenerator(name = \"t_cust_infoid_generator\",strategy = \"uuid\")\r\n"
				+ "\t@Column(name = \"cust_id\")\r\n\tprivate Integer custId;"));
		assertTrue(java.contains("\t//customer name\r\n\t@Column(name = \"cust_name\")\r\n\tprivate String custName;"));
		assertTrue(java.contains("\tprivate Date createTime;"));
		assertTrue(java.contains("\tpublic BigDecimal getBalance(){\r\n\t\treturn balance;"));
		assertTrue(java.contains("\tpublic void setBalance(BigDecimal balance){\r\n\t\tthis.balance = balance;"));
	}

	@Test
	public void onlyListedTablesAreGenerated() throws Exception {
		Configuration config = build(false, "t_order");
		assertArrayEquals(new String[]{"TOrder.java"}, new File(config.getDir()).list());
	}

}
