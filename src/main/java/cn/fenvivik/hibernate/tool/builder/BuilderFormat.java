/*
 * Turns underscore-separated database names into Java identifiers: getFormatClassName builds the
 * upper camel form, and getFormatFieldName reuses it and lowercases the first letter.
 */
package cn.fenvivik.hibernate.tool.builder;

public class BuilderFormat {

	public static String getFormatClassName(String name){
		name = name.toLowerCase();
		// For example "CX_ORG_CUST" becomes "cx_org_cust", then the split parts are joined with
		// capitals into "CxOrgCust"; empty parts from doubled or edge underscores are skipped.
		String[] names = name.split("_");
		String className = "";
		for(String n : names){
			if(n.length()==0) continue;
			String firstChar = n.substring(0, 1).toUpperCase();
			className += firstChar + n.substring(1);
		}
		return className;
	}
	
	public static String getFormatFieldName(String name){
		String fieldName = getFormatClassName(name);
		// If the formatted name is empty, for example for "" or "__", substring throws.
		String firstChar = fieldName.substring(0, 1).toLowerCase();
		fieldName = firstChar + fieldName.substring(1);
		return fieldName;
	}
	
	public static String getFormatFieldType(Class<?> clazz){
		return clazz.getSimpleName();
	}
	
	public static void main(String[] args) {
		System.out.println(getFormatFieldType(String.class));
	}

}
