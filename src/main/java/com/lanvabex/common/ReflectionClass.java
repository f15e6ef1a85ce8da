package com.lanvabex.common;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Scans the context class loader's resources for a package, handling both directory and jar URLs.
 * I/O errors are swallowed, so the result may be partial or empty rather than an exception.
 */
public class ReflectionClass {

	/**
	 * Recursive by default.
	 */
	public static Set<Class<?>> getClasses(String pack) {

		return getClasses(pack, true);

	}

	/***
	 * 获取下一代包（不递归)
	 * 
	 * @param pack
	 * @return
	 */
	public static Set<String> getChildPackage(String pack) {
		Set<String> packList = new LinkedHashSet<String>();

		// 获取包的名字 并进行替换
		String packageName = pack;
		// Resource lookup needs slash paths, e.g. "com.lanvabex" becomes "com/lanvabex".
		String packageDirName = packageName.replace('.', '/');
		// 定义一个枚举的集合 并进行循环来处理这个目录下的things
		Enumeration<URL> dirs;
		try {
			dirs = Thread.currentThread().getContextClassLoader()
					.getResources(packageDirName);
			// 循环迭代下去
			while (dirs.hasMoreElements()) {
				// 获取下一个元素
				URL url = dirs.nextElement();
				// 得到协议的名称
				String protocol = url.getProtocol();
				// 如果是以文件的形式保存在服务器上
				if ("file".equals(protocol)) {
					// 获取包的物理路径
					String filePath = URLDecoder.decode(url.getFile(), "UTF-8");
					// 以文件的方式扫描整个包下的文件 并添加到集合中
					findAndAddPackageByFile(packageName, filePath, false, packList);
				} else if ("jar".equals(protocol)) {
					// 如果是jar包文件
					// 定义一个JarFile
					JarFile jar;
					// A jar that fails to open is skipped, and the remaining URLs are still
					// scanned.
					try {
						// 获取jar
						jar = ((JarURLConnection) url.openConnection())
								.getJarFile();
						// 从此jar包 得到一个枚举类
						findAndAddPackageByJar(packageName, jar, false, packList);

					} catch (IOException e) {
					}
				}
			}

		} catch (IOException e) {
		}

		// Both scanners get recursive = false here, so only direct child packages are returned.
		return packList;
	}

	/**
	 * 扫描jar包获取包下面的子包
	 * 
	 * @param packageName
	 * @param jar
	 * @param recursive
	 * @param packList
	 */
	private static void findAndAddPackageByJar(String packageName, JarFile jar,
			boolean recursive, Set<String> packList) {
		// 获取包的名字 并进行替换
		String packageDirName = packageName.replace(".", "/");
		// 定义一个JarEntry
		JarEntry entry;
		// 如果是一个jar包文件 获取jar里的所有实体 如：类文件 xml文件
		Enumeration<JarEntry> jarEntries = jar.entries();
		// 同样的进行循环迭代
		while (jarEntries.hasMoreElements()) {
			// 获取jar中的一个实体
			entry = jarEntries.nextElement();
			// 获取实体的名字
			String name = entry.getName();
			// 如果是以/开头的
			if (name.charAt(0) == '/') {
				// 获取后面的字符串
				name = name.substring(1);
			}

			// 如果前半部分和定义的包名相同
			if (name.startsWith(packageDirName + "/")) {
				int idx = name.lastIndexOf('/');
				// 如果以"/"结尾 是一个包 只是没有实体内容
				if (idx == name.length() - 1) {
					// Directory entries end with '/', e.g. "com/lanvabex/common/" becomes
					// "com.lanvabex.common".
					String a = name.substring(0, idx);
					a = a.replace('/', '.');

					String[] nnp = a.split("\\.");
					String[] or = packageName.split("\\.");
					int d = nnp.length - or.length;
					// Depth is counted in name segments: "com.lanvabex.common" under "com.lanvabex" gives d
					// = 1 and is kept. Deeper packages are kept only when recursive.
					if ((!(d == 1)) && !((d > 0) && (recursive))) {
						continue;
					}
					// a 是一个包名

					if (!packList.contains(a)) {
						packList.add(a);
					}
				}
			}
		}

	}

	/**
	 * 以文件的形式来获取包下的子包
	 * 
	 * @param packageName
	 * @param packagePath
	 * @param recursive
	 * @param packList
	 */
	private static void findAndAddPackageByFile(String packageName,
			String packagePath, final Boolean recursive, Set<String> packList) {
		// 获取此包的目录 建立一个File
		File dir = new File(packagePath);
		// 如果不存在或者 也不是目录就直接返回
		if (!dir.exists() || !dir.isDirectory()) {
			return;
		}
		// Depth is measured by comparing segment counts against this path. For example,
		// "/a/com/lanvabex" splits into 4 parts and "/a/com/lanvabex/common/" into 5, so d = 1.
		final String[] pathList = packagePath.split("/");

		// 如果存在 就获取包下的所有子目录
		File[] dirfiles = dir.listFiles(new FileFilter() {
			// 自定义过滤规则 只保留下一级子目录(可递归时也保留更深的目录)
			public boolean accept(File file) {
				if (!file.isDirectory()) {
					// 不是目录则跳过
					return false;
				}

				// Backslashes are normalised and the leading and trailing slashes are forced so
				// the segment count lines up with the URL-derived path, e.g. "C:\a\b" becomes
				// "/C:/a/b/".
				String filePath = file.getPath().replace("\\", "/");
				if (!filePath.substring(0, 1).equals("/")) {
					filePath = "/" + filePath;
				}
				if (!filePath.substring(filePath.length() - 1,
						filePath.length()).equals("/")) {
					filePath = filePath + "/";
				}

				String[] fileList = filePath.split("/");
				int d = fileList.length - pathList.length;
				if (d == 0) {
					return false;
				} else if (d == 1) {
					return true;
				} else if (recursive) {
					return true;
				} else {
					return false;
				}
			}
		});

		for (File dfile : dirfiles) {
			if (dfile.isDirectory()) {
				packList.add(packageName + "." + dfile.getName());
			}
		}

	}

	/***
	 * 获取某包下（包括该包的所有子包）所有类
	 * 
	 * @param pack
	 *            包名
	 * @return 类的集合
	 */
	public static Set<Class<?>> getClasses(String pack, boolean recursive) {
		// 第一个class类的集合
		Set<Class<?>> classes = new LinkedHashSet<Class<?>>();
		// 获取包的名字 并进行替换
		String packageName = pack;
		String packageDirName = packageName.replace('.', '/');
		// 定义一个枚举的集合 并进行循环来处理这个目录下的things
		Enumeration<URL> dirs;
		// Unlike getChildPackage, an IOException while opening a jar ends the whole scan,
		// returning only what was collected so far.
		try {
			dirs = Thread.currentThread().getContextClassLoader()
					.getResources(packageDirName);
			// 循环迭代下去
			while (dirs.hasMoreElements()) {
				// 获取下一个元素
				URL url = dirs.nextElement();
				// 得到协议的名称
				String protocol = url.getProtocol();
				// 如果是以文件的形式保存在服务器上
				if ("file".equals(protocol)) {
					// 获取包的物理路径
					String filePath = URLDecoder.decode(url.getFile(), "UTF-8");
					// 以文件的方式扫描整个包下的文件 并添加到集合中
					findAndAddClassesInPackageByFile(packageName, filePath, recursive,
							classes);
				} else if ("jar".equals(protocol)) {
					// 如果是jar包文件
					// 定义一个JarFile
					JarFile jar;
					// 获取jar
					jar = ((JarURLConnection) url.openConnection())
							.getJarFile();
					// 从此jar包 得到一个枚举类
					findAndAddClassInPackageByJar(packageName, jar, recursive,
							classes);
				}
			}

		} catch (IOException e) {
		}

		return classes;
	}

	/**
	 * 扫描jar包获取包下面的类
	 * 
	 * @param packageName
	 * @param jar
	 * @param recursive
	 * @param classes
	 */
	private static void findAndAddClassInPackageByJar(String packageName, JarFile jar,
			boolean recursive, Set<Class<?>> classes) {
		// 获取包的名字 并进行替换
		String packageDirName = packageName.replace(".", "/");
		// 定义一个JarEntry
		JarEntry entry;
		// 如果是一个jar包文件 获取jar里的所有实体 如：类文件 xml文件
		Enumeration<JarEntry> jarEntries = jar.entries();
		// 同样的进行循环迭代
		while (jarEntries.hasMoreElements()) {
			// 获取jar中的一个实体
			entry = jarEntries.nextElement();
			// 获取实体的名字
			String name = entry.getName();
			// 如果是以/开头的
			if (name.charAt(0) == '/') {
				// 获取后面的字符串
				name = name.substring(1);
			}

			// 如果前半部分和定义的包名相同
			if (name.startsWith(packageDirName)) {
				int idx = name.lastIndexOf('/');
				// 如果包含"/" 截取出所在的包
				if (idx != -1) {
					// 获取包名 并把"/"换成"."
					packageName = name.substring(0, idx).replace('/', '.');
				}
				// 如果可以迭代下去 并且是一个包
				if ((idx != -1) || (recursive)) {
					// 如果是一个.class文件 而且不是一个目录
					if (name.endsWith(".class") && !entry.isDirectory()) {
						if (name.length() < packageName.length()) {
							 continue;
						 }

						// 去掉后面的".class" 获取类名
						String className = name.substring(idx + 1,
								name.length() - 6);
						// NoClassDefFoundError is an Error, not an Exception, so it needs its own
						// catch. A class with unloadable dependencies is then skipped instead of
						// ending the scan. Class.forName also runs static initialisers.
						try {
							try {
							// 添加到classes
							classes.add(Class.forName(packageName + '.'
									+ className));
						} catch (NoClassDefFoundError e) {
						}
						} catch (ClassNotFoundException e) {
						}
					}
				}
			}
		}

	}

	/**
	 * Only ".class" files, plus directories when recursive, pass the filter. Inner classes such as
	 * "Outer$Inner.class" are included too.
	 */
	public static void findAndAddClassesInPackageByFile(String packageName,
			String packagePath, final boolean recursive, Set<Class<?>> classes) {
		// 获取此包的目录 建立一个File
		File dir = new File(packagePath);
		// 如果不存在或者 也不是目录就直接返回
		if (!dir.exists() || !dir.isDirectory()) {
			return;
		}
		// 如果存在 就获取包下的所有文件 包括目录
		File[] dirfiles = dir.listFiles(new FileFilter() {
			// 自定义过滤规则 如果可以循环(包含子目录)或则是以.class结尾的文件(编译好的java类文件)
			public boolean accept(File file) {
				// In a non-recursive scan, directories are filtered out here, so the recursive
				// call below is never reached.
				return (recursive && file.isDirectory())
						|| (file.getName().endsWith(".class"));
			}
		});
		// 循环所有文件
		for (File file : dirfiles) {
			// 如果是目录 则继续扫描
			if (file.isDirectory()) {
				// The subpackage name is built from the directory name, e.g. "com.lanvabex" plus
				// "common" gives "com.lanvabex.common".
				findAndAddClassesInPackageByFile(packageName + "."
						+ file.getName(), file.getAbsolutePath(), recursive,
						classes);
			} else {
				// 如果是java类文件 去掉后面的.class 只留下类名
				String className = file.getName().substring(0,
						file.getName().length() - 6);
				// loadClass does not run static initialisers, unlike the Class.forName call used
				// for jar entries.
				try {
					// 添加到集合中去
					classes.add(Thread.currentThread().getContextClassLoader()
							.loadClass(packageName + '.' + className));
				} catch (ClassNotFoundException e) {
				}
			}
		}
	}
}
