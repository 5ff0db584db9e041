/*
 * Checks how BuilderFormat turns underscored names into camel case: class names start with an
 * upper case letter, field names with a lower case one.
 */
package cn.fenvivik.hibernate.tool.builder;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BuilderFormatTest {

	@Test
	public void classAndFieldNames() {
		assertEquals("CxOrgCust", BuilderFormat.getFormatClassName("CX_ORG_CUST"));
		// Leading, trailing and doubled underscores are dropped.
		assertEquals("CxOrgCust", BuilderFormat.getFormatClassName("_CX__ORG_CUST_"));
		assertEquals("custId", BuilderFormat.getFormatFieldName("CUST_ID"));
		assertEquals("custId", BuilderFormat.getFormatFieldName("__cust__id_"));
	}

}
