/*
 * Generates entity classes from an H2 in-memory database run in Oracle mode, whose tables come
 * from the script named in the URL, and checks the text of the result. No package name is set
 * here.
 */
package cn.fenvivik.hibernate.tool.builder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.fenvivik.hibernate.tool.Configuration;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs on the Oracle stand-in, stubs/oracle.
 */
public class ToolOracleTest {

	static final String URL = "jdbc:h2:mem:crmtest;MODE=Oracle;INIT=RUNSCRIPT FROM 'stubs/oracle/crmtest.sql'";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Configuration build(boolean allTable) throws Exception {
		Configuration config = new Configuration();
		config.setUrl(URL);
		config.setUsername("sa");
		config.setPassword("");
		config.setDialect("oracle");
		config.setAllTable(allTable);
		// Both tests pass the same table list. With allTable true it does not limit the output.
		config.setTableNames(new String[]{"CX_ORG_CUST_EXP_DTL"});
		config.setDir(folder.getRoot().getPath());
		Tool.build(config);
		return config;
	}

	@Test
	public void listedTableIsGenerated() throws Exception {
		Configuration config = build(false);
		String java = new String(Files.readAllBytes(new File(config.getDir(), "CxOrgCustExpDtl.java").toPath()));
		assertTrue(java.contains("import java.util.Date;\r\n@Entity\r\n@Table(name = \"CX_ORG_CUST_EXP_DTL\")\r\n"));
		// The test expects DTL_ID to become a Double field.
		assertTrue(java.contains("\t@Column(name = \"DTL_ID\")\r\n\tprivate Double dtlId;"));
		assertTrue(java.contains("\tprivate String custName;"));
		assertTrue(java.contains("\tprivate Date createDate;"));
		assertTrue(java.contains("\tpublic Date getCreateDate(){\r\n\t\treturn createDate;"));
		assertTrue(java.contains("\tpublic void setCustName(String custName){\r\n\t\tthis.custName = custName;"));
		// No field of this table is expected to be marked as the primary key.
		assertFalse(java.contains("@Id"));
	}

	@Test
	public void allTablesAreGenerated() throws Exception {
		// This connection stays open until build returns, because H2 drops a named in-memory
		// database when its last connection closes. Without it, CX_EXTRA_NOTE would be gone before
		// Tool connects.
		Connection connection = DriverManager.getConnection(URL, "sa", "");
		connection.createStatement().execute("CREATE TABLE IF NOT EXISTS CX_EXTRA_NOTE (NOTE_ID NUMBER(10), NOTE_TEXT VARCHAR2(200))");
		Configuration config = build(true);
		connection.close();
		assertTrue(new File(config.getDir(), "CxOrgCustExpDtl.java").exists());
		assertTrue(new File(config.getDir(), "CxExtraNote.java").exists());
	}

}
