/*
 * Answers questions about a Unix file (owner, group, permission bits, symlink target, file-system
 * size and free space) by running shell commands through exec and parsing their text output. File
 * details come from one "ls -ld" run per handler. parseRows splits that output into an 11-column
 * row, which is kept in currentFileStatistics until delete clears it, and every permission test
 * reads characters of that row's mode string. File-system data comes from one "df -k" run whose
 * rows become a static FileSystem array shared by all instances. findCurrentFileSystem then picks
 * the entry whose mount point is an ancestor of the file, and symlink creation runs "ln -f -s".
 */
package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.util.FileUtils;
import com.ibm.io.file.NativeFile;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

public class GenericUnixExtendedFileHandler extends GenericExtendedFileHandler
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	/**
	 * Filled by the first successful getFileSystemArray call and shared by every instance; it is
	 * only assigned there, so later mounts or changes in usage are not picked up.
	 */
	private static FileSystem [] fileSystems; // cache
	/**
	 * Result of findCurrentFileSystem for this handler's file; delete does not clear it, unlike
	 * the stats.
	 */
	private FileSystem currentFileSystem;
	/**
	 * Parsed "ls -ld" row for the file, built lazily by getCurrentFileStats; markAsDirty resets it
	 * to null so the next query runs ls again.
	 */
	private FileStatistics currentFileStatistics;
	
	public GenericUnixExtendedFileHandler(File file)
	{
		super(file);
	}

	public boolean createSymlink(String toFile) throws IOException
	{
		// By ln's argument order (target first, link name second), this makes toFile a link
		// pointing at this file's canonical path.
		return createUnixSymLink(file, toFile);
	}

	public NativeFile[] getFileSystems() throws IOException
	{
		return getUnixFileSystems();
	}

	public long getFileSystemSize() throws IOException
	{
		return getUnixFileSystemSize();
	}

	public long getFreeSpace() throws IOException
	{
		return getUnixFileSystemFreeSize();
	}

	public String getGroup() throws IOException
	{
		FileStatistics fs = getCurrentFileStats();
		return fs.getGroup();
	}

	public int getGroupPermissions() throws IOException
	{
		FileStatistics fs = getCurrentFileStats();
		String perms = fs.getPerms();
		// Group bits sit at characters 4 to 6 of the mode string, after the type character and
		// three owner characters; e.g. "-rwxr-x---" gives r, -, x, so 4 + 1 = 5.
		return getPerms(perms, 4);
	}

	public String getOwner() throws IOException
	{
		FileStatistics fs = getCurrentFileStats();
		return fs.getUser();
	}

	public NativeFile getParentNativeFile() throws IOException
	{
		// The absolute form gives a relative name such as "a.txt" a parent; the result is null
		// only at a root.
		File parent = file.getAbsoluteFile().getParentFile();
		return parent == null ? null : new NativeFile(parent);
	}

	public String getSymLinkLocation() throws IOException
	{
		String result = null;
		// Column 10 of the ls row is only filled with a link target when the mode string starts
		// with 'l', so other files return null.
		if (isSymLink())
		{
			FileStatistics fs = getCurrentFileStats();
			result = fs.getSymLink();
		}
		return result;
	}

	public int getUserPermissions() throws IOException
	{
		FileStatistics fs = getCurrentFileStats();
		String perms = fs.getPerms();
		// Owner bits start right after the type character; "-rwxr-x---" gives 7.
		return getPerms(perms, 1);
	}

	public int getWorldPermissions() throws IOException
	{
		FileStatistics fs = getCurrentFileStats();
		String perms = fs.getPerms();
		// Other-user bits are characters 7 to 9; "-rwxr-x---" gives 0.
		return getPerms(perms, 7);
	}

	public boolean isBrokenSymLink() throws IOException
	{
		boolean result = false;
		// getCanonicalFile follows the link, so the link counts as broken when the final target
		// does not exist.
		if (isSymLink())
			result = !file.getCanonicalFile().exists();
		
		return result;
	}

	public boolean isGID() throws IOException
	{
		final char			EXECUTE_SET		= 's'; 
		final char			SET				= 'S';
		// Index 6 is the group execute slot, where 's' means setgid with execute and 'S' means
		// setgid without it.
		return isSet(6, EXECUTE_SET, SET);
	}

	public boolean isGroupExecutable() throws IOException
	{
		// Masks the 4/2/1 value from getPerms; octal 001 and 002 are just 1 and 2.
		return (getGroupPermissions() & 001) != 0 ;
	}

	public boolean isGroupReadable() throws IOException
	{
		return (getGroupPermissions() & 4) != 0 ;
	}

	public boolean isGroupWriteable() throws IOException
	{
		return (getGroupPermissions() & 002) != 0 ;
	}

	public boolean isNativeFileFunctionalityAvailable() throws IOException
	{
		return false;
	}

	public boolean isSticky() throws IOException
	{
		final char			EXECUTE_STICKY		= 't'; 
		final char			STICKY				= 'T';
		// Index 9 is the other-execute slot, where ls shows 't' or 'T' for the sticky bit.
		return isSet(9, EXECUTE_STICKY, STICKY);
	}

	public boolean isSymLink() throws IOException
	{
		final char SET = 'l';
		boolean result = false;
		// Index 0 is the file type character. Because ls -ld does not follow links, 'l' describes
		// the path itself.
		if (isSet(0, SET, SET))
			result = true;
		
		return result;
	}

	public boolean isUID() throws IOException
	{
		final char			EXECUTE_SET		= 's';
		final char			SET				= 'S';
		// Index 3 is the owner execute slot, shown as 's' or 'S' when setuid is on.
		return isSet(3, EXECUTE_SET, SET);
	}

	public boolean isUserExecutable() throws IOException
	{
		final char			EXECUTE_SET		= 'x';
		final char			SET				= 's';
		// 'x' or 's' at slot 3 counts as executable; 'S' (setuid without execute) gives false.
		return isSet(3, EXECUTE_SET, SET);
	}

	public boolean isUserReadable() throws IOException
	{
		final char			READ_SET		= 'r';
		return isSet(1, READ_SET, READ_SET);
	}

	public boolean isUserWriteable() throws IOException
	{
		final char			WRITE_SET		= 'w';
		return isSet(2, WRITE_SET, WRITE_SET);
	}

	public boolean isWorldExecutable() throws IOException
	{
		final char			EXECUTE_SET		= 'x';
		final char			SET				= 't';
		
		// 'x' or 't' at slot 9 counts as executable; 'T' gives false.
		return isSet(9, EXECUTE_SET, SET);
	}

	public boolean isWorldReadable() throws IOException
	{
		final char SET = 'r';
		return isSet(7, SET, SET);
	}

	public boolean isWorldWriteable() throws IOException
	{
		final char SET = 'w';
		return isSet(8, SET, SET);
	}

	public NativeFile [] listNativeFiles() throws IOException
	{
		NativeFile [] result = null;
		return result;
	}

	public NativeFile [] listNativeFiles(FileFilter filter) throws IOException
	{
		NativeFile [] result = null;
		return result;
	}
	
	public NativeFile [] listNativeFiles(FilenameFilter filter) throws IOException
	{
		NativeFile [] result = null;
		return result;
	}
	
	public void setGID(boolean set) throws IOException
	{
		throw new IOException();
	}
	
	public void setGroup(String group) throws IOException
	{
		throw new IOException();
	}
	
	public void setGroupPermissions(int perms) throws IOException
	{
		throw new IOException();
	}

	public void setOwner(String owner) throws IOException
	{
		throw new IOException();
	}
	
	public void setSticky(boolean set) throws IOException
	{
		throw new IOException();
	}
	
	public void setUID(boolean set) throws IOException
	{
		throw new IOException();
	}
	
	public void setUserPermissions(int perms) throws IOException
	{
		throw new IOException();
	}
	
	public void setWorldPermissions(int perms) throws IOException
	{
		throw new IOException();
	}
	
	private boolean createUnixSymLink(File symlnkFile, String toLink) throws IOException
	{	
		String [] args = { "ln", "-f", "-s", symlnkFile.getCanonicalPath(), toLink};
		// Success means exit status 0; null output buffers mean nothing is captured.
		return exec(args, null, null) == 0;
	}

	private NativeFile[] getUnixFileSystems() throws IOException
	{
		FileSystem[] systems = getFileSystemArray();
		// One NativeFile per df row, built from the first column (the file-system source), not
		// from the mount point.
		NativeFile[] result = new NativeFile[systems.length];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = new NativeFile(systems[i].getName());
		}
		return result;
	}

	private long getUnixFileSystemSize() throws IOException
	{
		long result = -1;
		FileSystem system = findCurrentFileSystem(); // initialize table
		
		if (system != null)
			result = system.getSize();
		return result;
	}

	private long getUnixFileSystemFreeSize() throws IOException
	{
		long result = -1;
		FileSystem system = findCurrentFileSystem(); // initialize table
		
		if (system != null)
			result = system.getSize() - system.getUsed();

		return result;
	}
	
	private FileSystem findCurrentFileSystem() throws IOException
	{
		// A null file fails before any command runs.
		if (file == null)
			throw new FileNotFoundException();

		if(currentFileSystem != null)
			return currentFileSystem;
		
		final String ROOT = "/";
		FileSystem[] systems = getFileSystemArray();
		
		// A root entry is stored but the loop keeps going. The first non-root mount in df order
		// that is an ancestor of the file replaces it and ends the loop, so root remains only when
		// no other entry matches, and a shallower mount listed first wins over a deeper one.
		for (int i = 0; i < systems.length; i++)
		{
			// root?
			if (ROOT.equals(systems[i].getMountPoint()))
			{
				currentFileSystem = systems[i];
			}
			// not root, look for match
			else 
			{
				// Walks from the canonical file up through getParentFile until a path equal to the
				// mount point appears. For example, /data/x/y matches mount /data after two steps,
				// and the walk ends at null when no ancestor matches.
				File mountPoint = new File(systems[i].getMountPoint());
				File parentFile;
				// walk up the parents of file until the mount point is reached
				for (parentFile = file.getCanonicalFile();
				(parentFile != null) && !parentFile.equals(mountPoint);
				parentFile = parentFile.getParentFile())
				{
				}
						
				if (parentFile != null)
				{
					currentFileSystem = systems[i];
					break;
				}
			}
		}
		
		return currentFileSystem;
	}

 	// splits a table containing given number of columns into the corresponding rows
 	private List parseRows(String table, final int COLUMN_WIDTH)
 	{
 		// Tokens are split on whitespace only, so rows are formed purely by counting COLUMN_WIDTH
 		// tokens. A field containing spaces, or a line with another token count, moves every later
 		// token into the wrong cell.
 		String [] column = createEmptyStringArray(COLUMN_WIDTH);
 		List result = new ArrayList(); // store the rows here 
 		List buffer = new ArrayList(); // look ahead buffer for StringTokenizer
 		
  	 // put the data (columns) into the buffer (List)
 		StringTokenizer st = new StringTokenizer(table);
 		while (st.hasMoreTokens())
 		{
 			buffer.add(st.nextToken());
 		}
 		
 		int j = 0; // fill a row, add it to rows
 		for (int i = 0; i < buffer.size(); i++)
 		{
 			column[j++] = (String)buffer.get(i);
 			// The i + 1 test adds a final short row, whose unused cells stay empty strings; e.g. 8
 			// tokens at width 6 give one full row and one row of 2 tokens plus 4 empty cells.
 			if (j == COLUMN_WIDTH || i + 1 == buffer.size()) // reached the end of a row
 			{
 				// A new array is needed for each row because the list keeps a reference to the one
 				// just filled.
 				result.add(column);
 				column = createEmptyStringArray(COLUMN_WIDTH);
 				j = 0;
 			}
 		}
 		
 		return result;
 	}
 	
 	private String [] createEmptyStringArray(final int COLUMN_WIDTH)
 	{
 		final String EMPTY_STRING = "";
 		String [] result = new String[COLUMN_WIDTH];
 		// Empty strings instead of nulls let callers test length() and join cells without null
 		// checks.
 		Arrays.fill(result, EMPTY_STRING);
 		return result;
 	}
 	
 	// performs a "df -k" and parses the result to obtain filesystem sizes.
 	private FileSystem [] getFileSystemArray() throws IOException
 	{
 		// If df fails, the exception below leaves the cache null and the next call runs df again.
 		if (fileSystems != null)
 			return fileSystems;
 		
 		// df -k reports sizes in 1K blocks, so values are multiplied by 1024.
 		final int KBYTE = 1024;
 		 // 0 - filesystem, 1 - 1K-blocks, 2  - used, 3 - available. 4 - Capacity, 5 - Mounted on
 		final int COLUMN_WIDTH = 6; 
 		final int NAME = 0, SIZE = 1, USED = 2, MOUNTED = 5;
 		String [] args = {"df", "-k"};
 		String [] column = null;
 		StringBuffer stdout = new StringBuffer();
 		StringBuffer stderr = new StringBuffer();
 		List result = new ArrayList();
 		int prevStart = 0;
 		
 		if (exec(args, stdout, stderr) != 0)
			throw new IOException(stderr.toString()); 

 		// strip out the first row (headings)
 		String data = stdout.substring(stdout.indexOf("\n") + 1);
 		
 		// parse output
 		List rows = parseRows(data, COLUMN_WIDTH);
 		
 		// Each six-token row becomes one FileSystem. Empty size or used cells count as 0, and
 		// non-numeric text makes Long.parseLong throw NumberFormatException.
 		for (int i = 0; i < rows.size(); i++)
 		{   // check for sizes
 			column = (String [])rows.get(i);
 			
 			long size = 0;
 			if (column[SIZE] != null && column[SIZE].length() > 0)
 				size = Long.parseLong(column[SIZE]);
 			long used = 0;
 			if (column[USED] != null && column[USED].length() > 0)
 				used = Long.parseLong(column[USED]);
 			// E.g. 2048 size blocks and 512 used blocks become 2097152 and 524288 bytes, with
 			// column 5 as the mount point.
 			FileSystem fs = new FileSystem(column[NAME], size * KBYTE,
 											used * KBYTE, column[MOUNTED]);
 			result.add(fs);
 		}
 		
 		fileSystems = (FileSystem [])result.toArray(new FileSystem[result.size()]);
 		return fileSystems;
 	}

 	// performs a "ls -ld" to obtain the unix file stats
 	private FileStatistics getCurrentFileStats() throws IOException
 	{
 		// 0 - perms, 1 - links, 2 - user, 3 - group, 4 - size,
 		// 5-7(month-day-time,year), 8 - filename, 9 - '-', 10 - symlink
 		final int COLUMN_WIDTH = 11;
 		final int PERMS = 0, NBR_FILES = 1, USER = 2, GROUP = 3, 
 						SIZE = 4, DATE1 = 5, DATE2 = 6, DATE3 = 7,
 						NAME = 8, SYMLINK = 10;
 		String [] column = null; // buffer to construct next row
 		
 		if (file == null)
			throw new FileNotFoundException();

 		// Kept per handler until delete calls markAsDirty.
 		if (currentFileStatistics != null)
 			return currentFileStatistics;
 		
 		// -d makes ls describe a directory itself rather than its contents, so the output is a
 		// single line.
 		String [] args = {"ls", "-ld", file.getPath()};
 		StringBuffer stdout = new StringBuffer();
 		StringBuffer stderr = new StringBuffer();
 		List result = new ArrayList();
 		int prevStart = 0;
 		
 		if (exec(args, stdout, stderr) != 0)
			throw new IOException(stderr.toString()); 
 		
 		// parse output
 		List rows = parseRows(stdout.toString(), COLUMN_WIDTH);
 		
 		// Cells beyond the tokens ls printed stay empty strings; the three date tokens are joined
 		// with single spaces. If ls prints nothing, the cache stays null and null is returned.
 		if (rows.size() > 0)
 		{
 			column = (String [])rows.get(0); // only one row
 			long nbrFiles = 0;
 			if (column[NBR_FILES] != null && column[NBR_FILES].length() > 0)
 				nbrFiles = Long.parseLong(column[NBR_FILES]);
 			long size = 0;
 			if (column[SIZE] != null && column[SIZE].length() > 0)
 				size = Long.parseLong(column[SIZE]);
 			currentFileStatistics = new FileStatistics(column[PERMS], nbrFiles,
 											 column[USER], column[GROUP], size, 
 											 column[DATE1] + " " + column[DATE2] + " " + column[DATE3],
 											 column[NAME], column[SYMLINK]);
 		}
 		
 		return currentFileStatistics;
 	}

 	// returns a (non-symbolic) representation of "ls -l" permissions
 	private int getPerms(String perms, int index)
 	{
 		// Reads three characters from index: 'r' adds 4, 'w' adds 2, and 'x', 's' or 't' adds 1,
 		// while 'S', 'T' and '-' add nothing. E.g. "rws" gives 7 and "r-S" gives 4; perms needs at
 		// least index + 3 characters or charAt throws.
 		final char READ = 'r';
 		final int READ_NBR = 4;
 		final char WRITE = 'w';
 		final int WRITE_NBR = 2;
 		final char EXECUTE = 'x';
 		final char EXECUTE_SET = 's';
 		final char EXECUTE_STICKY = 't';
 		final int EXECUTE_NBR = 1;
 		int result = 0;
 		
 		if (perms.charAt(index++) == READ)
 			result += READ_NBR;
 		if (perms.charAt(index++) == WRITE)
 			result += WRITE_NBR;
 		
 		char nextChar = perms.charAt(index);
 		
		if (nextChar == EXECUTE || nextChar == EXECUTE_SET || 
			nextChar == EXECUTE_STICKY)
 				result += EXECUTE_NBR;

 		return result;
 	}
 	
	private int exec(String[] command, StringBuffer stdout, StringBuffer stderr)
																throws IOException
	{
		final String METHOD = "exec(String [] command, StringBuffer stdout, StringBuffer stderr)";
		int retVal = -1;
		try
		{
			// A non-zero status is traced and returned rather than thrown, so each caller decides.
			// An interrupt becomes an IOException whose message is the stack trace list.
			retVal = FileUtils.instance().exec(command,	stdout, stderr, null);
			if (retVal != 0)
				LOG.trace1(CLASSNAME, METHOD, String.valueOf(retVal));
			
			return retVal;
		}
		catch (InterruptedException e)
		{
			LOG.traceExit(CLASSNAME, METHOD, e.getStackTrace());
			throw new IOException(Arrays.asList(e.getStackTrace()).toString());
		}
	}
	
	private boolean isSet(int index, char val1, char val2) throws IOException
	{
		boolean result = false;
		FileStatistics fs = getCurrentFileStats();
		String perms = fs.getPerms();
		// Index counts from the type character: 1 to 3 owner, 4 to 6 group, 7 to 9 others. val1
		// and val2 may be the same character for plain bits.
		char nextChar = perms.charAt(index);
		
		if (nextChar == val1 || nextChar == val2)
 				result = true;
		
		return result;
	}
	
	// invalidates current stats
	public boolean delete() throws IOException
	{
		// Stats are cleared first so later queries run ls again rather than reporting the removed
		// file's old details; the cached file system is left in place.
		markAsDirty();
		return super.delete();
	}

	private void markAsDirty()
	{
		currentFileStatistics = null;
	}
}
