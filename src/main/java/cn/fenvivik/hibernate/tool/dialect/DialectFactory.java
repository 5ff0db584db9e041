/*
 * Picks a Dialect subclass from the configured name, ignoring case. Any name other than mysql or
 * oracle, null included, throws IllegalArgumentException.
 */
package cn.fenvivik.hibernate.tool.dialect;

import cn.fenvivik.hibernate.tool.Configuration;

import java.sql.SQLException;

public class DialectFactory {
	
	public static Dialect getDialect(Configuration config) throws SQLException {
		String dialect = config.getDialect();
		if ("mysql".equalsIgnoreCase(dialect)) {
			return new MysqlDialect(config);
		}
		if ("oracle".equalsIgnoreCase(dialect)) {
			return new OracleDialect(config);
		}
		throw new IllegalArgumentException("invalid argument dialect : "
				+ dialect);
	}

}
