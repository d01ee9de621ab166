/*
 * Walks a registry key depth-first and reports what it finds to a WinRegistryVisitor. walk
 * enumerates the key's value names and passes them to acceptValue, then enumerates subkey names,
 * recurses into each one and calls acceptKey for it afterwards. Each enumeration step goes through
 * a helper that opens the parent key, reads one index and closes the key again.
 */
package com.ibm.ac.si.ap.service.win.registry;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.BaseWinRegistryAction;
import com.ibm.ac.si.ap.service.ServiceException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DefaultWinRegistryWalker extends BaseWinRegistryAction implements WinRegistryWalker {
	static final String COPYRIGHT_NOTICE =
	"(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Classname
	 */
	private static final String CLASSNAME = "DefaultWinRegistryWalker";

	/**
	 * Constructor. 
	 */
	public DefaultWinRegistryWalker( WinRegistryService registryService ) {
		final String METHOD = "DefaultWinRegistryWalker(WinRegistryService)";
		log.traceEntry( CLASSNAME, METHOD, registryService );
		log.traceExit( CLASSNAME, METHOD );
		// The service is stored in the inherited field that every open, enumerate and close call
		// in this class goes through.
		this.registryService = registryService;
	}

	public void walk( long hive, String keyName, WinRegistryVisitor visitor ) throws ServiceException, ActionException {
		final String METHOD = "walk(long, String, WinRegistryVisitor)";
		log.traceEntry( CLASSNAME, METHOD, new Object[] { new Long( hive ), keyName, visitor } );

		long keyIndex = 0L;
		long valueIndex = 0L;

		long result = 0L;
		// All names are collected before the visitor sees any of them, so the visitor runs only
		// after index enumeration of this key has finished.
		List values = new ArrayList();
		// enumerate until no more items are reported
		while ( result != WinRegistryService.ERROR_NO_MORE_ITEMS ) {
			String[] key = new String[1];
			long currentIndex = valueIndex;
			valueIndex ++;
			// Only a zero result adds a name, and any code other than ERROR_NO_MORE_ITEMS moves on
			// to the next index. With two values, indices 0 and 1 return 0 and index 2 ends the
			// loop, so three calls are made.
			result = getChildValue( hive, keyName, currentIndex, key );
			if ( result == 0L ) {
				String valueName = key[0];
				values.add( valueName );
			}
		}
		
		Iterator iter = values.iterator();
		while( iter.hasNext() ) {
			String valueName = (String) iter.next();
			visitor.acceptValue( hive, keyName, valueName );
		}
		
		List keys = new ArrayList();
		// This reset is needed because the value loop left result at ERROR_NO_MORE_ITEMS, which
		// would otherwise skip the subkey loop.
		result = 0L;
		while ( result != WinRegistryService.ERROR_NO_MORE_ITEMS ) {
			String[] key = new String[1];
			long currentIndex = keyIndex;
			keyIndex ++;
			result = getChildKey( hive, keyName, currentIndex, key );
			if ( result == 0L ) {
				String newKeyName = key[0];
				keys.add( newKeyName );
			}
		}
		
		Iterator iter1 = keys.iterator();
		while( iter1.hasNext() ) {
			String newKeyName = (String) iter1.next();
			
			try {
				// Paths are joined with a backslash, so key A with subkey B gives A\B, and the
				// recursion builds deeper paths from that.
				String completeKey = keyName + "\\" + newKeyName;

				long childKey = openRegistryKey(hive, completeKey );

				// The recursion runs before acceptKey, so the visitor sees everything below a
				// subkey before the subkey itself.
				walk( hive, completeKey, visitor );
				
				visitor.acceptKey( hive, keyName, newKeyName );

				closeRegistryKey( childKey );
				
			} catch ( ActionException e ) {
				// An ActionException from opening the child, from the visitor or from a deeper
				// level is wrapped with this level's hive and key name.
				throw new ServiceException( this, METHOD, e, "walker_failed", new String[] { new Long( hive ).toString(), keyName });
			}
		}
		
		log.traceExit( CLASSNAME, METHOD );
	}

	/**
	 * Returns the regEnumValue code, where 0 means valueName[0] holds the name at that index. A
	 * key that cannot be opened throws instead of returning a code.
	 */
	private long getChildValue(long hive, String keyName, long index, String[] valueName )
		throws ActionException {
		
		final String METHOD = "getChildValue(long, String, long, String[])";
		log.traceEntry( CLASSNAME, METHOD, new Object[] { new Long( hive ), keyName, new Long( index ), valueName } );
		
		// The name buffer is capped at 2048 characters. No data buffer is passed, since
		// only the name is wanted here.
		long[] valueNameLength = { 2048L };
		long[] type = new long[1];
		byte[] data = null;
		long[] datasize = null;
		
		long[] keyHandle = new long[1];
		long returnCode =
			registryService.regOpenKeyEx(
				hive,
				keyName,
				0l,
				WinRegistryService.KEY_ALL_ACCESS,
				keyHandle);
				
		if (returnCode != 0L) {
			throw new ActionException(
				this,
				METHOD,
				null,
				"error_opening_registry_key",
				new String[] { keyName });
		}
				
		returnCode = registryService.regEnumValue(
			keyHandle[0],
			index,
			valueName,
			valueNameLength,
			null,
			type,
			data,
			datasize);

		registryService.regCloseKey( keyHandle[0] );
		
		log.traceExit( CLASSNAME, METHOD, new Long( returnCode ));
		
		return returnCode;
	}

	/**
	 * This follows the same pattern as getChildValue but for subkeys. The class name and write
	 * time are read into local buffers and discarded.
	 */
	private long getChildKey(long hive, String parentKeyName, long index, String[] keyName )
		throws ActionException {
		
		final String METHOD = "getChildKey(long, String, long, String[])";
		log.traceEntry( CLASSNAME, METHOD, new Object[] { new Long( hive ), parentKeyName, new Long( index ), keyName } );
		
		long[] keyNameLength = { 2048L };
		String[] className = new String[1];
		long[] classNameLength = { 2048L };
		long[] writeTime = new long[1];
		
		long[] keyHandle = new long[1];
		long returnCode =
			registryService.regOpenKeyEx(
				hive,
				parentKeyName,
				0l,
				WinRegistryService.KEY_ALL_ACCESS,
				keyHandle);
				
		if (returnCode != 0L) {
			throw new ActionException(
				this,
				METHOD,
				null,
				"error_opening_registry_key",
				new String[] { parentKeyName });
		}
				
		returnCode = registryService.regEnumKeyEx(
			keyHandle[0],
			index,
			keyName,
			keyNameLength,
			null,
			className,
			classNameLength,
			writeTime );

		registryService.regCloseKey( keyHandle[0] );
		
		log.traceExit( CLASSNAME, METHOD, new Long( returnCode ));
		
		return returnCode;
	}
}
