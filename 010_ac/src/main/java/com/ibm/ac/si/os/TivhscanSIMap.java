/*
 * Builds a lookup table that tells callers where each operating-system service-data attribute
 * comes from in tivhscan scan data. Most keys map to a TivhscanSingleAttrMap that names two scan
 * strings, repeats the key, and takes an optional capacity object. Processor and Partition map to
 * TivhscanGroupMap instead. Some keys are present with a null value. The constructor fills the
 * table once, and callers read the public field afterwards.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.hwscan.PartitionCapacity;
import com.ibm.ac.si.hwscan.PhysMemCapacity;
import com.ibm.ac.si.hwscan.ProcessorCapacity;
import com.ibm.ac.si.hwscan.SwapCapacity;
import com.ibm.ac.si.hwscan.TivhscanGroupMap;
import com.ibm.ac.si.hwscan.TivhscanSingleAttrMap;

import java.util.HashMap;

public class TivhscanSIMap {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  public TivhscanSIMap() {
    super();
    // The map must exist before initServiceDataMap runs, because that method only adds entries to
    // it.
    serviceDataMap = new HashMap();
    initServiceDataMap();
  }

  private void initServiceDataMap() {
    // In every single-attribute entry the fourth argument repeats the map key, and the last
    // argument is either a capacity object or null.
    serviceDataMap.put("OSType",        new TivhscanSingleAttrMap("OperatingSystem", "Type", 
                                            null, "OSType", null));
    serviceDataMap.put("version",       new TivhscanSingleAttrMap("OperatingSystem", "MajorVersion", 
                                            null, "version", null));
    serviceDataMap.put("lastBootUpTime",new TivhscanSingleAttrMap("UnixSystemParams", "BootTime", 
                                            null, "lastBootUpTime", null));
    serviceDataMap.put("localDateTime", new TivhscanSingleAttrMap("ScanInfo", "ScanDate", 
                                            null, "localDateTime", null));
    serviceDataMap.put("currentTimeZone",new TivhscanSingleAttrMap("Regional", "TimeZoneName", 
                                            null, "currentTimeZone", null));
    // Mapping these keys to null makes containsKey return true while get returns null, so callers
    // can tell a known but unmapped attribute from an unknown key.
    serviceDataMap.put("numberOfLicensedUsers", null);
    serviceDataMap.put("numberOfUsers", null);
    serviceDataMap.put("numberOfProcesses", null);

    // totalSwapSpaceSize and totalVirtualMemorySize both read Memory/TotalVirtual, and each gets
    // its own SwapCapacity instance.
    serviceDataMap.put("totalSwapSpaceSize",        new TivhscanSingleAttrMap(
                                "Memory", "TotalVirtual", 
                                null, "totalSwapSpaceSize", new SwapCapacity()));
    serviceDataMap.put("totalVirtualMemorySize",    new TivhscanSingleAttrMap(
                                "Memory", "TotalVirtual", 
                                null, "totalVirtualMemorySize", new SwapCapacity()));
    serviceDataMap.put("freeVirtualMemorySize",     new TivhscanSingleAttrMap(
                                "Memory", "FreeVirtual", 
                                null, "freeVirtualMemorySize", null));
    serviceDataMap.put("freePhysicalMemory",        new TivhscanSingleAttrMap(
                                "Memory", "FreePhysical", 
                                null, "freePhysicalMemory", null));
    serviceDataMap.put("TotalVisibleMemorySize",    new TivhscanSingleAttrMap(
                                "Memory", "TotalPhysical", 
                                null, "TotalVisibleMemorySize", new PhysMemCapacity()));
    serviceDataMap.put("sizeStoredInPagingFiles",   null);
    serviceDataMap.put("freeSpaceInPagingFiles",    null);
    serviceDataMap.put("maxProcessMemorySize",      null);
    serviceDataMap.put("maxProcessPerUser",         null);

    // Processor and Partition use group maps, with a group capacity object and no second string.
    serviceDataMap.put("Processor", new TivhscanGroupMap(
                                "Processor", null, "Processor", null, new ProcessorCapacity()));

    serviceDataMap.put("Partition", new TivhscanGroupMap(
                                "Partition", null, "Partition", null, new PartitionCapacity()));
  }

  /**
   * A raw, public and mutable HashMap: values come back as Object, and callers must cast them and
   * allow for null.
   */
  public HashMap serviceDataMap = null;

}
