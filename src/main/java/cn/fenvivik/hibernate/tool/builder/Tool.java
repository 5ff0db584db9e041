package cn.fenvivik.hibernate.tool.builder;

import cn.fenvivik.hibernate.tool.Configuration;
import cn.fenvivik.hibernate.tool.dialect.Dialect;
import cn.fenvivik.hibernate.tool.dialect.DialectFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tool {

	/**
	 * Opens the database connection through the dialect, then writes one .java file per table into
	 * config.getDir() and closes the connection. Each file is named after the formatted class name
	 * and also printed to stdout.
	 */
	public static void build(Configuration config) throws SQLException, IOException{
    	Dialect dialect = DialectFactory.getDialect(config);
    	List<String> tables = null;
    	if(config.isAllTable()){
        	tables = dialect.getAllTables();
    	} else {
    		tables = new ArrayList<String>();
    		Collections.addAll(tables, config.getTableNames());
    	}
    	// Tables are processed one at a time. An SQLException or IOException stops the loop, and
    	// files already written stay on disk.
    	for(String table : tables){
    		ClassBuilder builder = new ClassBuilder(table,dialect);
    		String java = builder.create();
    		FileBuilder.createFile(config.getDir(), BuilderFormat.getFormatClassName(table)+".java",java);
    		System.out.println(java);
    	}
    	dialect.close();
	}
	
}
