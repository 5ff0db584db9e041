/*
 * Writes a string to a named file in a directory. Missing directories are created first, and any
 * existing file with that name is deleted and then replaced.
 */
package cn.fenvivik.hibernate.tool.builder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileBuilder {

	public static void createFile(String dir,String fileName,String content) throws IOException{
		File file = new File(dir);
		if(!file.exists()){
			file.mkdirs();
		}
		String filePath = file.getPath()+File.separator+fileName;
		File f = new File(filePath);
		if(f.exists()){
			f.delete();
		}
		FileOutputStream fos = null;
		try{
			fos = new FileOutputStream(f);
			OutputStream os = new BufferedOutputStream(fos);
			// getBytes uses the platform default charset, so how non-ASCII text is encoded depends
			// on the JVM.
			os.write(content.getBytes());
			os.flush();
		} finally {
			if(fos!=null) fos.close();
		}
	}
	
}
