/*
 * Builds the source text of an annotated entity class for one table. create() first runs
 * getClassContent, which asks the dialect for the table's columns, writes one annotated field per
 * column plus a getter and setter for each, and collects non-java.lang types in importList. It
 * then puts the package line, imports and class header in front of that body. importList is
 * instance state and keeps growing on every call to the same builder.
 */
package cn.fenvivik.hibernate.tool.builder;

import cn.fenvivik.hibernate.tool.dialect.Dialect;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ClassBuilder {
	
	protected String table;
	protected Dialect dialect;

	public ClassBuilder(String table, Dialect dialect) {
		this.table = table;
		this.dialect = dialect;
	}
	
	protected List<Class<?>> importList = new ArrayList<Class<?>>();
	
	public String getPackage(){
		// A null package name gives no package line, so the generated class has no package.
		if(dialect.getConfig().getPackageName()==null) return "";
		return new StringBuilder("package ").append(dialect.getConfig().getPackageName()).append(";\r\n").toString();
	}

	public String getClassDefinition(){
		StringBuffer sb = new StringBuffer();
		sb.append("@Entity\r\n");
		// The table name goes into @Table as it is, while the class name is formatted; for example
		// "CX_ORG" gives "CxOrg".
		sb.append("@Table(name = \"").append(table).append("\")\r\n");
		sb.append("public class ").append(BuilderFormat.getFormatClassName(table));
		return sb.toString();
	}
	
	public String getClassContent() throws SQLException{
		StringBuffer sb = new StringBuffer();
		List<Field> fieldList = dialect.getFieldList(table);
		for(Field field : fieldList){
			// A comment line is written only for a non-null, non-empty comment.
			if(StringUtils.isNotEmpty(field.getComment())){
				sb.append("\t").append("//").append(field.getComment()).append("\r\n");
			}
			// Primary key columns get @Id and a generator named after the table plus
			// "id_generator", for example "CX_ORGid_generator", using the configured strategy.
			if(field.isPK()){
				sb.append("\t@Id\r\n");
				sb.append("\t@GeneratedValue(generator = \"")
					.append(table)
					.append("id_generator\")\r\n");
				sb.append("\t@GenericGenerator(name = \"")
					.append(table)
					.append("id_generator\",strategy = \"")
					.append(dialect.getConfig().getStrategy())
					.append("\")\r\n");
			}
			sb.append("\t@Column(name = \"").append(field.getColumnName()).append("\")\r\n");
			// The Java type is the simple class name; types outside java.lang go to importList.
			if(!"java.lang".equals(field.getFieldType().getPackage().getName()) && !importList.contains(field.getFieldType())){
				importList.add(field.getFieldType());
			}
			// The field name is the camel form of the column name, for example ORG_ID gives orgId.
			sb.append("\tprivate ").append(field.getFieldType().getSimpleName()).append(" ").append(BuilderFormat.getFormatFieldName(field.getFieldName())).append(";\r\n");
		}
		// get+set方法
		for(Field field : fieldList){
			// Accessors come after all field declarations, as a getter then a setter for each
			// column, in column order.
			sb.append(createGetMethod(field));
			sb.append(createSetMethod(field));
		}
		return sb.toString();
	}
	
	private String createGetMethod(Field field){
		// The accessor suffix is the upper camel form, so orgId gets getOrgId and setOrgId.
		String uName = BuilderFormat.getFormatClassName(field.getFieldName());
		String lName = BuilderFormat.getFormatFieldName(field.getFieldName());
		StringBuffer sb = new StringBuffer();
		sb.append("\tpublic ").append(field.getFieldType().getSimpleName()).append(" ").append("get").append(uName).append("(){\r\n");
		sb.append("\t\t").append("return ").append(lName).append(";\r\n");
		sb.append("\t}\r\n");
		return sb.toString();
	}
	
	private String createSetMethod(Field field){
		String uName = BuilderFormat.getFormatClassName(field.getFieldName());
		String lName = BuilderFormat.getFormatFieldName(field.getFieldName());
		StringBuffer sb = new StringBuffer();
		sb.append("\tpublic void ").append("set").append(uName).append("(").append(field.getFieldType().getSimpleName()).append(" ").append(lName).append("){\r\n");
		sb.append("\t\t").append("this.").append(lName).append(" = ").append(lName).append(";\r\n");
		sb.append("\t}\r\n");
		return sb.toString();
	}
	
	public final String create() throws SQLException{
		// The body is built first, as it fills importList.
		String content = getClassContent();
		StringBuffer sb = new StringBuffer();
		sb.append(getPackage());
		sb.append(getImport());
		sb.append(getClassDefinition());
		sb.append("{\r\n");
		sb.append(content);
		sb.append("}\r\n");
		return sb.toString();
	}
	
	private String getImport(){
		StringBuffer sb = new StringBuffer();
		// These fixed imports are always written, even when the table has no primary key column.
		sb.append("import javax.persistence.Column;\r\n");
		sb.append("import javax.persistence.Id;\r\n");
		sb.append("import javax.persistence.GeneratedValue;\r\n");
		sb.append("import javax.persistence.Table;\r\n");
		sb.append("import javax.persistence.Entity;\r\n");
		sb.append("import org.hibernate.annotations.GenericGenerator;\r\n");
		for(Class<?> clazz : importList){
			sb.append("import ").append(clazz.getName()).append(";\r\n");
		}
		return sb.toString();
	}
	
}
