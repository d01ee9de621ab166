/*
 * Builds a table that maps service data names to descriptors naming the hwscan group and attribute
 * each value comes from. The constructor creates the map and fills it, and callers read the result
 * through the public serviceDataMap field. Keys with no hwscan source are stored with a null
 * value, and some descriptors also carry a capacity object.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.hwscan.PartitionCapacity;
import com.ibm.ac.si.hwscan.PhysMemCapacity;
import com.ibm.ac.si.hwscan.ProcessorCapacity;
import com.ibm.ac.si.hwscan.SwapCapacity;
import com.ibm.ac.si.hwscan.TivhscanGroupMap;
import com.ibm.ac.si.hwscan.TivhscanSingleAttrMap;

import java.util.HashMap;

/**
 * This class creates SI server service name - hwscan attribute name table.
 * 
 */
public class TivhscanSIMap
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";


	// Constructor
	public TivhscanSIMap()
	{
		// Field initializers run before the constructor body, so the null initializer on
		// serviceDataMap does not undo this assignment, and the map exists before
		// initServiceDataMap puts into it.
		this.serviceDataMap = new HashMap();
		initServiceDataMap();
	}

	private void initServiceDataMap()
	{
		serviceDataMap.put("OSType", new TivhscanSingleAttrMap("OperatingSystem", "Type",null,"OSType",null));
		serviceDataMap.put("version", new TivhscanSingleAttrMap("OperatingSystem", "MajorVersion",null,"version", null));
		serviceDataMap.put("lastBootUpTime", new TivhscanSingleAttrMap("UnixSystemParams", "BootTime",null,"lastBootUpTime",null));
		serviceDataMap.put("localDateTime", new TivhscanSingleAttrMap("ScanInfo", "ScanDate", null,"localDateTime", null));
		serviceDataMap.put("currentTimeZone", new TivhscanSingleAttrMap("Regional", "TimeZoneName", null,"currentTimeZone", null));
		// A null value keeps the key in the map, but get returns null here just as for an unknown
		// key, so only containsKey tells the two apart.
		serviceDataMap.put("numberOfLicensedUsers", null);
		serviceDataMap.put("numberOfUsers", null);
		serviceDataMap.put("numberOfProcesses", null);
		// Both this entry and totalVirtualMemorySize read the same Memory TotalVirtual attribute
		// with a SwapCapacity.
		serviceDataMap.put("totalSwapSpaceSize", new TivhscanSingleAttrMap("Memory", "TotalVirtual", null,"totalSwapSpaceSize", new SwapCapacity()));
		serviceDataMap.put("totalVirtualMemorySize", new TivhscanSingleAttrMap("Memory", "TotalVirtual", null,"totalVirtualMemorySize", new SwapCapacity()));
		serviceDataMap.put("freeVirtualMemorySize", new TivhscanSingleAttrMap("Memory", "FreeVirtual", null,"freeVirtualMemorySize", null));
		serviceDataMap.put("freePhysicalMemory", new TivhscanSingleAttrMap("Memory", "FreePhysical", null,"freePhysicalMemory", null));
		serviceDataMap.put("TotalVisibleMemorySize", new TivhscanSingleAttrMap("Memory", "TotalPhysical", null,"TotalVisibleMemorySize", new PhysMemCapacity()));
		serviceDataMap.put("sizeStoredInPagingFiles", null);
		serviceDataMap.put("freeSpaceInPagingFiles", null);
		serviceDataMap.put("maxProcessMemorySize", null);
		serviceDataMap.put("maxProcessPerUser", null);
		// Group entries pass a null attribute name, so they cover the whole Processor or Partition
		// group rather than one attribute.
		serviceDataMap.put("Processor", new TivhscanGroupMap("Processor", null, "Processor",null, new ProcessorCapacity()));
		serviceDataMap.put("Partition", new TivhscanGroupMap("Partition", null, "Partition",null, new PartitionCapacity()));
		serviceDataMap.put("architecture", new TivhscanSingleAttrMap("OperatingSystem", "OSArch",null,"architecture",null));
		// The key joins the third and fourth constructor arguments with a slash, unlike the
		// single-name keys above.
		serviceDataMap.put("processor/addressWidth", new TivhscanSingleAttrMap("OperatingSystem", "OSKernelMode","processor","addressWidth",null));
	}


	// Class instance variable
	public HashMap serviceDataMap = null;

}
