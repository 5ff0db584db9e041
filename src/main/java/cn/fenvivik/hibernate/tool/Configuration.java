/*
 * Holds the settings of one generation run, filled through its setters and passed whole to
 * Tool.build and to the dialect constructors. The tests set url, username, password and dialect
 * for the database connection, then choose the tables, the package and the output folder of the
 * generated entity classes.
 */
package cn.fenvivik.hibernate.tool;

/**
 * Settings of one run. dir defaults to the folder entity in the working directory, strategy to
 * the Hibernate generator strategy native.
 */
public class Configuration {

	private String url;
	private String username;
	private String password;
	private String dialect;
	/**
	 * When true, every table of the database is generated and tableNames is not used, as the tests
	 * show. When false, only the tables named in tableNames are generated.
	 */
	private boolean allTable;
	private String[] tableNames;
	private String packageName;
	private String dir = "entity";
	private String strategy = "native";

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getDialect() {
		return dialect;
	}

	public void setDialect(String dialect) {
		this.dialect = dialect;
	}

	public boolean isAllTable() {
		return allTable;
	}

	public void setAllTable(boolean allTable) {
		this.allTable = allTable;
	}

	public String[] getTableNames() {
		return tableNames;
	}

	public void setTableNames(String[] tableNames) {
		this.tableNames = tableNames;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}

	public String getStrategy() {
		return strategy;
	}

	public void setStrategy(String strategy) {
		this.strategy = strategy;
	}

}
