/*
 * Builds, in the constructor, a table keyed by service-data property names whose values are
 * TivhscanSingleAttrMap or TivhscanGroupMap entries, each naming a source group, optionally an
 * attribute, and optionally a capacity object. Some keys map to null. Callers read the public
 * serviceDataMap field directly, so the table is complete as soon as the object exists.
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

   static final String COPYRIGHT_NOTICE =
         "(C)Copyright Example Vendor 2003, 2005";

    /**
     * The map must exist before initServiceDataMap fills it; swapping these two lines would throw
     * NullPointerException, since the field starts as null.
     */
    public TivhscanSIMap() {
        super();
        serviceDataMap = new HashMap();
        initServiceDataMap();
    }

    /**
     * Populates the service data map with strategy entries.
     */
    private void initServiceDataMap() {
        // In single-attribute entries the key equals the fourth argument and the first two give a
        // source group and attribute, e.g. OSType comes from OperatingSystem/Type. The third
        // argument is null everywhere except in the processor/addressWidth entry.
        serviceDataMap.put("OSType", new TivhscanSingleAttrMap(
                "OperatingSystem",
                "Type",
                null,
                "OSType",
                null));
        serviceDataMap.put("version", new TivhscanSingleAttrMap(
                "OperatingSystem",
                "MajorVersion",
                null,
                "version",
                null));
        serviceDataMap.put("lastBootUpTime", new TivhscanSingleAttrMap(
                "UnixSystemParams",
                "BootTime",
                null,
                "lastBootUpTime",
                null));
        serviceDataMap.put("localDateTime", new TivhscanSingleAttrMap(
                "ScanInfo",
                "ScanDate",
                null,
                "localDateTime",
                null));
        serviceDataMap.put("currentTimeZone", new TivhscanSingleAttrMap(
                "Regional",
                "TimeZoneName",
                null,
                "currentTimeZone",
                null));
        // These keys are present with null values. containsKey reports them, but get returns null
        // exactly as for an absent key, so only containsKey tells the two apart.
        serviceDataMap.put("numberOfLicensedUsers", null);
        serviceDataMap.put("numberOfUsers", null);
        serviceDataMap.put("numberOfProcesses", null);
        // The swap-space and virtual-memory totals both read Memory/TotalVirtual and each gets its
        // own SwapCapacity. The last argument is non-null only for these two,
        // TotalVisibleMemorySize, Processor and Partition.
        serviceDataMap.put("totalSwapSpaceSize", new TivhscanSingleAttrMap(
                "Memory",
                "TotalVirtual",
                null,
                "totalSwapSpaceSize",
                new SwapCapacity())
                );
        serviceDataMap.put("totalVirtualMemorySize", new TivhscanSingleAttrMap(
                "Memory",
                "TotalVirtual",
                null,
                "totalVirtualMemorySize",
                new SwapCapacity())
                );
        serviceDataMap.put("freeVirtualMemorySize", new TivhscanSingleAttrMap(
                "Memory",
                "FreeVirtual",
                null,
                "freeVirtualMemorySize",
                null));
        serviceDataMap.put("freePhysicalMemory", new TivhscanSingleAttrMap(
                "Memory",
                "FreePhysical",
                null,
                "freePhysicalMemory",
                null));
        // Unlike its neighbours this key starts with a capital T; HashMap lookups are
        // case-sensitive, so callers must use exactly this spelling.
        serviceDataMap.put("TotalVisibleMemorySize", new TivhscanSingleAttrMap(
                "Memory",
                "TotalPhysical",
                null,
                "TotalVisibleMemorySize",
                new PhysMemCapacity())
                );
        serviceDataMap.put("sizeStoredInPagingFiles", null);
        serviceDataMap.put("freeSpaceInPagingFiles", null);
        serviceDataMap.put("maxProcessMemorySize", null);
        serviceDataMap.put("maxProcessPerUser", null);
        // Group entries repeat the key as first and third argument and end with a capacity object;
        // unlike single-attribute entries they name no attribute in the second position.
        serviceDataMap.put("Processor", new TivhscanGroupMap(
                "Processor",
                null,
                "Processor",
                null,
                new ProcessorCapacity())
                );
        serviceDataMap.put("Partition", new TivhscanGroupMap(
                "Partition",
                null,
                "Partition",
                null,
                new PartitionCapacity())
        );
        serviceDataMap.put("architecture", new TivhscanSingleAttrMap(
                "OperatingSystem",
                "OSArch",
                null,
                "architecture",
                null));
        // The only key with a slash: its third and fourth arguments, processor and addressWidth,
        // form it, while the value comes from OperatingSystem/OSKernelMode.
        serviceDataMap.put("processor/addressWidth", new TivhscanSingleAttrMap(
                "OperatingSystem",
                "OSKernelMode",
                "processor",
                "addressWidth",
                null));
   }

   /**
    * A raw, public, mutable HashMap: any holder of this object can add or replace entries after
    * construction.
    */
   public HashMap serviceDataMap = null;
}
