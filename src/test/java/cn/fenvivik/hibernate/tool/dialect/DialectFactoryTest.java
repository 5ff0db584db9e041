/*
 * Checks that getDialect throws IllegalArgumentException for a dialect name it does not know, so
 * no connection settings are needed.
 */
package cn.fenvivik.hibernate.tool.dialect;

import cn.fenvivik.hibernate.tool.Configuration;

import org.junit.Test;

public class DialectFactoryTest {

	@Test(expected = IllegalArgumentException.class)
	public void unknownDialectIsRejected() throws Exception {
		Configuration config = new Configuration();
		config.setDialect("db2");
		DialectFactory.getDialect(config);
	}

}
