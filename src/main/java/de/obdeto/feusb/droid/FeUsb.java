/*
 * Wraps Android's UsbManager as a handle-based API for USB readers that match one fixed vendor ID,
 * reached through a lazily created singleton. scan fills a shared scan list of serial, family and
 * device names. openDevice turns a listed, permitted device into an FeDevice stored under a new
 * handle. transmit and receive then move bytes over bulk endpoints or control transfers on that
 * handle, and closeDevice or a later scan tears it down. Each public call first clears the global
 * error; failures are recorded on the handle's FeDevice, or globally when the handle is 0, and
 * returned as the result.
 */
package de.obdeto.feusb.droid;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import de.obdeto.feusb.droid.log.LogCatLogger;
import de.obdeto.feusb.droid.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FeUsb {
	/**
	 * scan compares the option for exact equality in a switch, so OR-ing options such as
	 * FEUSB_SCAN_ALL | FEUSB_SCAN_PACK falls through to UNKNOWN_SCAN_OPTION.
	 */
	static final int FEUSB_SCAN_FIRST  = 0x0001;
	static final int FEUSB_SCAN_NEXT   = 0x0002;
	static final int FEUSB_SCAN_NEW    = 0x0003;
	static final int FEUSB_SCAN_SEARCH = 0x0010000;
	static final int FEUSB_SCAN_PACK   = 0x0020000;
	static final int FEUSB_SCAN_ALL    = 0x000F;

	static final int DEFAULT_READ_BUFFER_SIZE_ORCI_V1 = 0x1000;
	static final int DEFAULT_READ_BUFFER_SIZE = 0x10000;

	static final byte OBID_RCI2_INPUT_ENDPOINT = 0;
	static final byte OBID_RCI2_OUTPUT_ENDPOINT = 1;

	private static FeUsb instance;
	private UsbManager androidUsbManager;

	/**
	 * Shared by scan, openDevice, closeDevice and the list getters, which lock on this list
	 * itself; an entry's handle is 0 while the device is not open.
	 */
	List<ScanListItem> scanList;
	/**
	 * Keys are handles from getNextDeviceHandleNumber. Lookups need no lock, but openDevice and
	 * the global timeout setters also lock on the map so that the duplicate check and the insert
	 * happen as one step.
	 */
	private Map<Integer, FeDevice> connections;
	/**
	 * Defaults in milliseconds given to each FeDevice created by openDevice; a global
	 * setDevicePara call (handle 0) replaces them.
	 */
	private int defaultReceiveTimeout = 3000;
	private int defaultTransmitTimeout = 1000;

	private int handleCounter = 0;

	static final int USB_GET_STRING_DESCRIPTOR = 0x0300;
	static final int USB_GET_DESCRIPTOR_COMMAND = 0x06;
	static final int USB_LANGUAGEID_EN = 0x0009;
	static final int FEIG_USB_VENDOR_ID = 0x0AB1;
	private static final int STRING_DESCRIPTOR_READ_TIMEOUT = 3000;

	static final int USB_STRING_DESCRIPTOR_FEIG_DEVICE_ID = 1;
	static final int USB_STRING_DESCRIPTOR_FEIG_FAMILY_NAME_INDEX = 3;
	static final int USB_STRING_DESCRIPTOR_FEIG_PRODUCT_IDENTIFIER_INDEX = 5;

	private static final int STATUS_CODE_OK = 0;

	static final String OBID_RCI_V2_INTERFACE_NAME = "OBID-RCI2";
	
	private static final Logger logger = new LogCatLogger();

	private LastErrorImpl globalError = new LastErrorImpl();

	/**
	 * Throws IllegalStateException on a null context, which getInstance catches, leaving the
	 * singleton unset.
	 */
	FeUsb(Context context) {
		if (context == null) {
			throw new IllegalStateException("Context is null");
		}
		androidUsbManager = (UsbManager)context.getSystemService(Context.USB_SERVICE);
		scanList = new ArrayList<>();
		connections = new ConcurrentHashMap<>();
	}
	
	private FeUsb() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		this(getAndroidApplication().getApplicationContext());
	}

	/**
	 * If the reflective application lookup or the constructor throws, the exception is swallowed,
	 * null is returned and the next call tries again.
	 */
	public static synchronized FeUsb getInstance() {
		if (FeUsb.instance == null) {
			try {
				FeUsb.instance = new FeUsb();
			} catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | IllegalStateException | InvocationTargetException ex) {
				;
			}
		}
		return FeUsb.instance;
	}

	int getLastGlobalError()
    {
        return globalError.getLastError();
    }

    private void resetGlobalError()
    {
        globalError.setLastError(0);
    }

    private int setLastGlobalError(int lastError)
    {
        return globalError.setLastError(lastError);
    }

    /**
     * Handle 0 selects the global error record; any other handle must be open, otherwise the
     * UNKNOWN_HANDLE code itself is returned instead of a stored error.
     */
    public int getLastError(int feUsbHnd)
    {
        LastError lastError;
        if (feUsbHnd == 0)
        {
            lastError = this.globalError;
        }
        else
        {
            lastError = connections.get(feUsbHnd);
            if (lastError == null)
            {
                return FeUsbErrors.UNKNOWN_HANDLE.getErrorCode();
            }
        }
        return lastError.getLastError();
    }

    /**
     * An unknown non-zero handle is ignored silently, with nothing recorded anywhere.
     */
    public void setLastError(int feUsbHnd, int lastError)
    {
        if (feUsbHnd == 0)
        {
        	setLastGlobalError(lastError);
        }
        else
        {
            FeDevice device = connections.get(feUsbHnd);
            if (device != null)
            {
            	device.setLastError(lastError);
            }
        }
    }

    /**
     * FEUSB_SCAN_ALL refreshes the list and adds newly found readers; FEUSB_SCAN_PACK only
     * refreshes and drops vanished ones. Both hold the scan-list lock for the whole enumeration.
     */
    public int scan(int dwScanOption, FeUsbScanSearch sSearch)
    {
        resetGlobalError();
        switch (dwScanOption)
        {
            case FEUSB_SCAN_FIRST:
            case FEUSB_SCAN_NEXT:
            case FEUSB_SCAN_NEW:
                return globalError(FeUsbErrors.UNSUPPORTED_FUNCTION);

            case FEUSB_SCAN_SEARCH:
                return globalError(FeUsbErrors.UNSUPPORTED_FUNCTION);

            case FEUSB_SCAN_ALL:
            	synchronized (scanList) {
            		return scanAll(false);
				}

            case FEUSB_SCAN_PACK:
            	synchronized (scanList) {
            		return scanAll(true);
				}
        }
        return globalError(FeUsbErrors.UNKNOWN_SCAN_OPTION);
    }

    public int scanAndOpen(int dwScanOption, FeUsbScanSearch sSearch)
    {
        return globalError(FeUsbErrors.UNSUPPORTED_FUNCTION); 
    }

    /// <summary>
    /// Get scan parameters of the selected device from the extended scan list
    /// Possible string parameter values for pDeviceInfo:
    /// "device-id", "devicename", "familyname", "present";
    /// 
    /// "present" returns 1 if the selected device is currently added to 
    /// the dwFeHnd list and can be accessed with the FeUsb API
    /// </summary>
    public Response<String> getScanListPara(int listPos, String paraId) {
        // Handle-based parameters are not used here; the position indexes the scan list in
        // insertion order.
        resetGlobalError();
        synchronized (scanList) {
        	if ((listPos < 0) || (listPos >= scanList.size())) {
        		return new Response<>(globalError(FeUsbErrors.INDEX_OUT_OF_RANGE), null);
        	}
        	ScanListItem item = scanList.get(listPos);
        	if (paraId == null) {
        		return new Response<>(globalError(FeUsbErrors.UNSUPPORTED_OPTION), null);
        	}
        	switch (paraId.toLowerCase()) {
        	case "device-id":
        		return Response.success(item.getSerialNumber());
        	case "devicename":
        		return Response.success(item.getDeviceName());
        	case "familyname":
        		return Response.success(item.getFamilyName());
        	case "present":
        		// Reports whether the entry currently has an open handle, not whether the hardware
        		// is attached.
        		return Response.success(item.getHandle() > 0 ? "1" : "0");
        	}
        	return new Response<>(globalError(FeUsbErrors.UNKNOWN_PARAMETER), null);
		}
    }

    /// <summary>
    /// Get the number of scanned devices in the extended scan list 
    /// </summary>
    public int getScanListSize()
    {
        resetGlobalError();
        // Read without the scan-list lock, so a concurrent scan may change the size right after it
        // is returned.
        return scanList.size();
    }

    /// <summary>
    /// Remove all devices from the extended scan list
    /// </summary>
    public void clearScanList()
    {
        resetGlobalError();
        synchronized (scanList) {
			scanList.clear();
		}
    }

    /// <summary>
    /// Internal scan function that enumerates all connected devices.
    /// </summary>
    private int scanAll(boolean justExisting)
    {
    	// Must run with the scan-list lock held, since it reads and changes scanList. The set
    	// starts with every listed serial; each one seen again on the bus is struck out, so what
    	// remains afterwards are readers that are gone or have lost permission.
    	HashMap<String, UsbDevice> usbDevices = androidUsbManager.getDeviceList();
    	Set<String> devicesInScanList = new HashSet<>();
    	for (ScanListItem item: scanList) {
    		devicesInScanList.add(item.getSerialNumber());
    	}
    	for (UsbDevice device: usbDevices.values()) {
    		// Readers without granted permission are skipped, so an already-listed reader whose
    		// permission was revoked ends up removed below as if unplugged.
    		if (device.getVendorId() == FeUsb.FEIG_USB_VENDOR_ID && androidUsbManager.hasPermission(device)) {
    			String serial = device.getSerialNumber();
    			if (serial == null) {
    				scanNewDevice(device);
    			}
    			if (serial != null) {
    				// Already listed: keep the existing entry, including its handle, and do not
    				// re-read its descriptors.
    				if (devicesInScanList.contains(serial)) {
    					// Reader is already in scan list
    					devicesInScanList.remove(serial);
    					continue;
    				}
    				if (!justExisting) {
    					// Opens the device briefly to read its descriptors; a null result from a
    					// failed open means the reader is not listed this time.
    					ScanListItem item = scanNewDevice(device);
    					if (item != null) {
    						scanList.add(item);
    					}
    				}
    			}
    		}
    	}
    	if (devicesInScanList.size() > 0) {
    		// Some devices from scan list couldn't be found, remove them
    		synchronized (scanList) {
    			for (String serial : devicesInScanList) {
        			ScanListItem item = findScanListItemBySerialNumber(serial);
        			if (item != null) {
        				// Clean up dangling connections
        				if (item.getHandle() > 0) {
        					if (connections.containsKey(item.getHandle())) {
        						closeDevice(item.getHandle());
        					}
        				}
        				scanList.remove(item);
        			}
        		}
			}
    	}
    	return STATUS_CODE_OK;
    }

    /**
     * Callers hold the scan-list lock. Matching is case-sensitive here, unlike openDevice.
     */
    private ScanListItem findScanListItemBySerialNumber(String serial) {
		for (ScanListItem item: scanList) {
			if (item.getSerialNumber().equals(serial)) {
				return item;
			}
		}
		return null;
	}

    /**
     * Uses a short-lived connection of its own, closed before returning, so it never conflicts
     * with a handle opened later. A failed descriptor read leaves that name null.
     */
    private ScanListItem scanNewDevice(UsbDevice device)
    {
    	String serialNum = device.getSerialNumber();
    	UsbDeviceConnection connection = androidUsbManager.openDevice(device);
    	if (connection == null) {
    		return null;
    	}
    	// Descriptor indexes 5 and 3 give the device and family name; index 1 is only read when
    	// Android reports no serial number.
    	String deviceName = readStringDescriptor(connection, USB_STRING_DESCRIPTOR_FEIG_PRODUCT_IDENTIFIER_INDEX);
    	String familyName = readStringDescriptor(connection, USB_STRING_DESCRIPTOR_FEIG_FAMILY_NAME_INDEX);
    	if (serialNum == null) {
    		serialNum = readStringDescriptor(connection, USB_STRING_DESCRIPTOR_FEIG_DEVICE_ID);
    	}
    	connection.close();
    	return new ScanListItem(serialNum, familyName, deviceName);
    }


    /// <summary>
    /// Open the selected device and return its handle value
    /// </summary>
    public int openDevice(long deviceId) {
    	// deviceId is formatted as eight lowercase hex digits, e.g. 0x1A2B becomes "00001a2b",
    	// which is then matched case-insensitively against the bus and the scan list.
    	resetGlobalError();
    	String deviceIdStr = String.format("%08x", deviceId);
    	
    	// Check if a RF reader with the specified device ID is present
        UsbDevice device = getDeviceBySerialNumber(deviceIdStr);
        if (device == null) {
        	return globalError(FeUsbErrors.DEVICE_NOT_PRESENT);
        }
        if (!androidUsbManager.hasPermission(device)) {
        	return globalError(FeUsbErrors.ANDROID_PERMISSION_NOT_GRANTED);
        }
        
        // Check if device is in scan list
        ScanListItem scanListItem = null;
        synchronized (scanList) {
	        for (ScanListItem item: scanList) {
				if (deviceIdStr.equals(item.getSerialNumber().toLowerCase())) {
					scanListItem = item;
					break;
				}
			}
		}
		if (scanListItem == null) {
			return globalError(FeUsbErrors.DEVICE_NOT_SCANNED);
		}
		
        synchronized (connections) {
        	// Compares the numeric ID against each open FeDevice, so the same reader can be opened
        	// under only one handle at a time.
        	for (FeDevice connectedDevice: connections.values()) {
        		if (connectedDevice.getSerialNumber() == deviceId) {
        			// Device is already open
    				return globalError(FeUsbErrors.ALREADY_OPENEND);
        		}
        	}
        	
        	UsbDeviceConnection connection = androidUsbManager.openDevice(device);
        	if (connection == null) {
        		return globalError(FeUsbErrors.OPEN_DEVICE);
        	}
        	
         	int handle = getNextDeviceHandleNumber();
        	// Always uses the first interface, claimed with force so that any kernel driver bound
        	// to it is detached.
        	UsbInterface usbInterface = device.getInterface(0);
        	
        	// Claim interface to disable the kernel driver
        	if (!connection.claimInterface(usbInterface, true)) {
        		connection.close();
        		return globalError(FeUsbErrors.CLAIM_INTERFACE);
        	}
        	
        	FeDevice feDevice = new FeDevice(
        			deviceId, 
        			connection, 
        			device, 
        			usbInterface, 
        			defaultReceiveTimeout, 
        			defaultTransmitTimeout,
        			scanListItem.getFamilyName(),
        			scanListItem.getDeviceName());

        	// Recording the handle on the scan entry is what makes "present" report 1 and lets
        	// scanAll close it if the reader disappears.
        	scanListItem.setHandle(handle);
        	connections.put(handle, feDevice);
        	return handle;
        }
    }

    /// <summary>
    /// Close an opened device connection
    /// </summary>
    public int closeDevice(int feUsbHnd) {
    	resetGlobalError();
    	if (feUsbHnd < 0) {
    		return globalError(FeUsbErrors.HANDLE_IS_NEGATIVE);
    	}
    	if (feUsbHnd == 0) {
    		return globalError(FeUsbErrors.HANDLE_IS_NULL);
    	}
    	
    	// Removing from the map first makes any other call with this handle fail with
    	// UNKNOWN_HANDLE while the interface is released and the connection closed.
    	FeDevice feUsbDevice = connections.remove(feUsbHnd);
    	if (feUsbDevice == null) {
    		return globalError(FeUsbErrors.UNKNOWN_HANDLE);
    	}
    	UsbInterface usbInterface = feUsbDevice.getUsbInterface();
    	feUsbDevice.getConnection().releaseInterface(usbInterface);
    	feUsbDevice.getConnection().close();

    	// Mark handle number in scan list as closed
    	synchronized (scanList) {
    		for (ScanListItem item: scanList) {
				if (item.getHandle() == feUsbHnd) {
					// Resetting to 0 marks the scan entry as not open, so getScanListPara
					// "present" reports "0" again.
					item.setHandle(0);
					break;
				}
			}
		}
    	return STATUS_CODE_OK;
    }

    /// <summary>
    /// Check if the reader with the corresponding handle is present
    /// </summary>
    public int isDevicePresent(int feUsbHnd) {
    	resetGlobalError();
    	
    	if (feUsbHnd < 0) {
    		return globalError(FeUsbErrors.HANDLE_IS_NEGATIVE);
    	}
    	if (feUsbHnd == 0) {
    		return globalError(FeUsbErrors.HANDLE_IS_NULL);
    	}
    	return connections.containsKey(feUsbHnd) ? 1 : 0;
    }

    /// <summary>
    /// Get a list of all currently connected devices
    /// Unused Parameter. Please use the extended scanlist feature!
    /// </summary>
    int getDeviceList(int p1)
    {
        return globalError(FeUsbErrors.UNSUPPORTED_FUNCTION);
    }

    /// <summary>
    /// Get the FeusbDevice Parameters of the selected device
    /// Possible string parameter values:
    /// "device-id", "devicename", "familyname", "receivetimeout", "transmittimeout"
    /// </summary>
    public Response<String> getDevicePara(int feUsbHnd, String para)
    {
        resetGlobalError();
        // check, if this is a connected device
        FeDevice feUsbDevice = connections.get(feUsbHnd);
        if (feUsbDevice == null)
        {
            return new Response<String>(globalError(FeUsbErrors.UNKNOWN_HANDLE), null);
        }
        feUsbDevice.resetLastError();

        // "timeout" is an alias for "receivetimeout". The device ID is printed as eight uppercase
        // hex digits, e.g. 0x1A2B gives "00001A2B".
        switch (para.toLowerCase())
        {
            case "device-id":
            	return Response.success(String.format("%08X", feUsbDevice.getSerialNumber()));
            case "devicename":
                return Response.success(feUsbDevice.getDeviceName());
            case "familyname":
            	return Response.success(feUsbDevice.getFamilyName());
            case "timeout":
            case "receivetimeout":
            	return Response.success(String.valueOf(feUsbDevice.getReceiveTimeout()));
            case "transmittimeout":
	            return Response.success(String.valueOf(feUsbDevice.getTransmitTimeout()));
        }
        return new Response<String>(feUsbDevice.setLastError(FeUsbErrors.UNKNOWN_PARAMETER), null);
    }

    /// <summary>
    /// Set the FeusbDevice Parameters of the selected device
    /// Possible string parameter values:
    /// "transmittimeout", "receivetimeout"
    /// </summary>
    public int setDevicePara(int feUsbHnd, String paraID, String value)
    {
        resetGlobalError();
        if (feUsbHnd < 0)
        {
            return globalError(FeUsbErrors.HANDLE_IS_NEGATIVE);
        }

        if (paraID == null || value == null)
        {
            return error(FeUsbErrors.UNKNOWN_PARAMETER, feUsbHnd);
        }

        FeDevice feUsbDevice = null;
        if (feUsbHnd != 0)
        {
            feUsbDevice = connections.get(feUsbHnd);
            if (feUsbDevice == null)
            {
                return globalError(FeUsbErrors.UNKNOWN_HANDLE);
            }
            feUsbDevice.resetLastError();
        }

        switch (paraID.toLowerCase())
        {
            case "timeout":
            case "receivetimeout":
            	int parsedReceiveTimeout = parseTimeoutParameter(value, feUsbHnd);
                // parseTimeoutParameter returns either a value from 0 to 99999 or an error code
                // below zero, so the sign alone decides whether to apply the value or pass it
                // back.
                if (parsedReceiveTimeout >= 0) {
                	return setReceiveTimeoutParameter(feUsbHnd, parsedReceiveTimeout);
                } else {
                	return parsedReceiveTimeout;
                }
            case "transmittimeout":
            	int parsedTransmitTimeout = parseTimeoutParameter(value, feUsbHnd);
	            if (parsedTransmitTimeout >= 0) {
	            	return setTransmitTimeoutParameter(feUsbHnd, parsedTransmitTimeout);
	            } else {
	            	return parsedTransmitTimeout;
	            }
            default:
                return globalError(FeUsbErrors.UNKNOWN_PARAMETER);
        }
    }
    
    /**
     * Parses a timeout value in the range 0..99999.
     * 
     * @param paraValue timeout as string
     * @param feUsbHnd handle the error is recorded for
     * @return the parsed timeout, or a negative error code
     */
    private int parseTimeoutParameter(String paraValue, int feUsbHnd) {
    	try {
    		int timeout = Integer.parseInt(paraValue);
			if (timeout < 0 || timeout > 99999) {
				return error(FeUsbErrors.PARAMETER_OUT_OF_RANGE, feUsbHnd);
			}
			return timeout;
		} catch (NumberFormatException ex) {
			return error(FeUsbErrors.PARAMETER_OUT_OF_RANGE, feUsbHnd);
		}
    }
    
    /**
     * The new default only reaches devices opened later through openDevice; the loop updates those
     * already open under the same lock that openDevice holds while inserting, so a device cannot
     * be missed between the two steps.
     */
    private int setReceiveTimeoutParameter(int feUsbHnd, int paraValue) {
        if (feUsbHnd == 0) {
        	// Global parameter, apply to every connected device and as default for every newly
        	// connected device too.
        	defaultReceiveTimeout = paraValue;
        	synchronized (connections) {
        		for (Map.Entry<Integer, FeDevice> entry: connections.entrySet()) {
        			entry.getValue().setReceiveTimeout(paraValue);
        		}
			}
        } else {
        	// Parameter only applies to single device
        	FeDevice device = connections.get(feUsbHnd);
        	if (device == null) {
        		return globalError(FeUsbErrors.UNKNOWN_HANDLE);
        	}
        	device.setReceiveTimeout(paraValue);
        }
        return STATUS_CODE_OK;
    }
    
    /**
     * Same scheme as the receive timeout: handle 0 updates the default and every open device,
     * while any other handle updates one device or reports UNKNOWN_HANDLE.
     */
    private int setTransmitTimeoutParameter(int feUsbHnd, int paraValue) {
        if (feUsbHnd == 0) {
        	// Global parameter, apply to every connected device and as default for every newly
        	// connected device too.
        	defaultTransmitTimeout = paraValue;
        	synchronized (connections) {
        		for (Map.Entry<Integer, FeDevice> entry: connections.entrySet()) {
        			entry.getValue().setTransmitTimeout(paraValue);
        		}
        	}
        } else {
        	FeDevice device = connections.get(feUsbHnd);
        	if (device == null) {
        		return globalError(FeUsbErrors.UNKNOWN_HANDLE);
        	}
        	device.setTransmitTimeout(paraValue);
        }
        return STATUS_CODE_OK;

    }

    /// <summary>
    /// Get the handle value of a selected device 
    /// </summary>
    public int getDeviceHnd(long deviceId)
    {
        resetGlobalError();
        for (Map.Entry<Integer, FeDevice> entry: connections.entrySet()) {
        	if (entry.getValue().getSerialNumber() == deviceId) {
        		return entry.getKey();
        	}
        }
        return 0;
    }

    /**
     * The interface name must equal the interface-name constant exactly, with case kept. On
     * success the result is the number of bytes written; a negative result is stored on the
     * handle's error record and returned.
     */
    public int transmit(int feUsbHnd, String interfaceName, byte[] data)
    {
        resetGlobalError();
        if (feUsbHnd == 0)
        {
            return globalError(FeUsbErrors.HANDLE_IS_NULL);
        }
        else if (feUsbHnd < 0)
        {
            return globalError(FeUsbErrors.HANDLE_IS_NEGATIVE);
        }

        FeDevice feUsbDevice = connections.get(feUsbHnd);
        if (feUsbDevice == null)
        {
            return globalError(FeUsbErrors.UNKNOWN_HANDLE);
        }

        // Only the OBID-RCI2 interface is supported
        if (!interfaceName.equals(FeUsb.OBID_RCI_V2_INTERFACE_NAME))
        {
        	return error(FeUsbErrors.UNSUPPORTED_OPTION, feUsbHnd);
        }

        feUsbDevice.resetLastError();
        
        int writtenBytes;
        // The FeDevice decides whether bulk endpoints are available; otherwise the data goes out
        // as a single control transfer.
        if (feUsbDevice.isBulkTransferSupported()) {
        	writtenBytes = bulkTransfer(feUsbDevice, data, feUsbDevice.getOutputEndpoint(), true);
        } else {
        	writtenBytes = controlTransferTransmit(feUsbDevice, data);
        }
        if (writtenBytes < 0) {
        	setLastError(feUsbHnd, writtenBytes);
        }
        return writtenBytes;
    }


    /**
     * Reads into the device's own buffer and returns that buffer with the byte count; only the
     * first count bytes come from this read. Failures return a null payload with the code as the
     * status.
     */
    public Response<byte[]> receive(int feUsbHnd, String interfaceName) {
        resetGlobalError();
        if (feUsbHnd == 0) {
            return new Response<byte[]>(globalError(FeUsbErrors.HANDLE_IS_NULL), null);
        } else if (feUsbHnd < 0) {
            return new Response<byte[]>(globalError(FeUsbErrors.HANDLE_IS_NEGATIVE), null);
        }
        FeDevice feUsbDevice = connections.get(feUsbHnd);
        if (feUsbDevice == null) {
            return new Response<byte[]>(globalError(FeUsbErrors.UNKNOWN_HANDLE), null);
        }

        // Only the OBID-RCI2 interface is supported
        if (!interfaceName.equals(FeUsb.OBID_RCI_V2_INTERFACE_NAME)) {
        	return new Response<byte[]>(error(FeUsbErrors.UNSUPPORTED_OPTION, feUsbHnd), null);
        }

        feUsbDevice.resetLastError();
        byte[] buffer = feUsbDevice.getBuffer();
        final int readBytes;
        if (feUsbDevice.isBulkTransferSupported()) {
        	readBytes = bulkTransfer(feUsbDevice, buffer, feUsbDevice.getInputEndpoint(), false);
        	if (readBytes < 0) {
        		return new Response<byte[]>(feUsbDevice.setLastError(readBytes), null);
        	}
        } else {
        	readBytes = controlTransferReceive(feUsbDevice, buffer);
        	if (readBytes < 0) {
            	return new Response<byte[]>(feUsbDevice.setLastError(readBytes), null);
            }
        }
        return new Response<byte[]>(readBytes, buffer);
    }

	/**
	 * Case-insensitive serial match over the current bus; readers without a serial number are
	 * skipped, and permission is not checked here.
	 */
	UsbDevice getDeviceBySerialNumber(String serialNumber) {
		HashMap<String, UsbDevice> usbDevices = androidUsbManager.getDeviceList();
		String searchString = serialNumber.toLowerCase();
		for (UsbDevice device: usbDevices.values()) {
			if (device.getVendorId() != FeUsb.FEIG_USB_VENDOR_ID) {
				continue;
			}
			String deviceSerial = device.getSerialNumber();
			if (deviceSerial != null && deviceSerial.toLowerCase().equals(searchString)) {
				return device;
			}
		}
		return null;
	}
	
	/**
	 * Sends the whole buffer in one call using the transmit timeout. Any negative result maps to
	 * CONTROL_TRANSFER, with no separate timeout code in this direction.
	 */
	private int controlTransferTransmit(FeDevice feUsbDevice, byte[] buffer) {

		int transferredBytes = feUsbDevice.getConnection().controlTransfer(
			0x40,
			0x00,
			0x00,
			0x00,
			buffer,
			buffer.length,
			feUsbDevice.getTransmitTimeout());
		if (transferredBytes < 0) {
			logger.error("Control transfer (OUT) failed with code " + transferredBytes + " (deviceId=" + feUsbDevice.getSerialNumber() + ")");
			return FeUsbErrors.CONTROL_TRANSFER.getErrorCode();
		} else {
			return transferredBytes;
		}
	}
	
	/**
	 * Asks for up to buffer.length bytes within the receive timeout; -1 is reported as TIMEOUT and
	 * other negative results as CONTROL_TRANSFER.
	 */
	private int controlTransferReceive(FeDevice feUsbDevice, byte[] buffer) {
        int transferredBytes = feUsbDevice.getConnection().controlTransfer(
			0xC0,
			0x00,
			0x00,
			0x00,
			buffer,
			buffer.length,
			feUsbDevice.getReceiveTimeout());
		if (transferredBytes == -1) {
			return FeUsbErrors.TIMEOUT.getErrorCode();
		}
		if (transferredBytes < 0) {
			logger.error("Control transfer (IN) failed with code " + transferredBytes + "(deviceId=" + feUsbDevice.getSerialNumber() + ")");
			return FeUsbErrors.CONTROL_TRANSFER.getErrorCode();
		}
		return transferredBytes;
	}
	
	/**
	 * The direction picks the timeout: the transmit timeout for sends, the receive timeout for
	 * reads. The full buffer length is requested either way.
	 */
	private int bulkTransfer(FeDevice feUsbDevice, byte[] buffer, UsbEndpoint endpoint, boolean isSend) {
        int timeout = isSend ? feUsbDevice.getTransmitTimeout() : feUsbDevice.getReceiveTimeout();
		int transferredBytes = feUsbDevice.getConnection().bulkTransfer(endpoint, buffer, buffer.length, timeout);
		if (transferredBytes == -1) {
			return FeUsbErrors.TIMEOUT.getErrorCode();
		}
		if (transferredBytes < 0) {
			logger.error("Bulk transfer to endpoint " + endpoint.getEndpointNumber() + " failed with code " + transferredBytes + "deviceId=" + feUsbDevice.getSerialNumber() + ")");
			return FeUsbErrors.BULK_TRANSFER.getErrorCode();
		}
		return transferredBytes;
	}

	/**
	 * wValue combines the descriptor type with the index, e.g. index 5 gives 0x0300 | 5 = 0x0305.
	 * Returns null when the request fails or yields no bytes.
	 */
	private String readStringDescriptor(UsbDeviceConnection connection, int stringDescriptorId) {
		byte[] responseBuffer = new byte[0xFF];

		int size = connection.controlTransfer(
				UsbConstants.USB_DIR_IN,
				USB_GET_DESCRIPTOR_COMMAND,
				USB_GET_STRING_DESCRIPTOR | stringDescriptorId,
				USB_LANGUAGEID_EN,
				responseBuffer,
				responseBuffer.length,
				STRING_DESCRIPTOR_READ_TIMEOUT);
		if (size > 0) {
			return convertStringDescriptorByteArrayToString(responseBuffer, size);
		}
		logger.error("Read of string descriptor " + stringDescriptorId + " failed with code " + size);
		return null;
	}
	
	/**
	 * Skips the two header bytes and decodes the rest as UTF-16LE, dropping trailing zero bytes.
	 * If that trimming stops at an even position, one zero byte is put back, because it is the
	 * high byte of the last character. Example: the six bytes 06 03 41 00 42 00 give pos 4 after
	 * trimming, which moves back to 5 and then to an end of 6, so bytes 2 to 5 decode to "AB".
	 */
	String convertStringDescriptorByteArrayToString(byte[] utfString, int size) {
		int pos = size-1;
		while (pos >= 0 && utfString[pos] == 0x00) {
			pos--;
		}
		if (pos % 2 == 0 && pos < size-1) {
			pos++;
		}
		pos++;
		byte[] filteredArray = Arrays.copyOfRange(utfString, 2, pos);
		return new String(filteredArray, Charset.forName("UTF-16LE"));
	}
	
	/**
	 * The counter cycles from 1 to 0xFFFFFFF, so handles run from 0x10000001 to 0x1FFFFFFF. They
	 * are always positive and never 0, which is reserved for the global error. The first call
	 * returns 0x10000001; after 0x1FFFFFFF the next one is 0x10000001 again.
	 */
	private synchronized int getNextDeviceHandleNumber() {
		if (++handleCounter > 0xfffffff) {
			handleCounter = 1;
		}
		return 0x10000000 + handleCounter;
	}

	private void setLastError(int feUsbHnd, FeUsbErrors error) {
        FeDevice feUsbDevice = connections.get(feUsbHnd);
        if (feUsbDevice != null) {
        	feUsbDevice.setLastError(error);
        }
    }

    /**
     * Returns what the global record's setLastError hands back, so callers can record the error
     * and return it in one expression.
     */
    private int globalError(FeUsbErrors feUsbError) {
    	return setLastGlobalError(feUsbError.getErrorCode());
    }

    /**
     * Handle 0 goes to the global record; for a non-zero handle that is not open, nothing is
     * recorded, but the code is still returned.
     */
    private int error(FeUsbErrors feUsbError, int feUsbHnd) {
        if (feUsbHnd == 0) {
            setLastGlobalError(feUsbError.getErrorCode());
        } else {
            setLastError(feUsbHnd, feUsbError);
        }
        return feUsbError.getErrorCode();
    }
	
	/**
	 * Uses reflection on the Android runtime's ActivityThread to fetch the running Application
	 * without being passed a Context. Any reflection failure propagates to getInstance.
	 */
	private static Application getAndroidApplication() throws ClassNotFoundException, NoSuchMethodException, 
			InvocationTargetException, 
			IllegalAccessException {
		// Get the current android application object via the reflection API
		Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
		Method currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
		Object activityThreadObject = currentActivityThreadMethod.invoke(null, (Object[]) null);
		Method getApplicationMethod = activityThreadClass.getMethod("getApplication");
		return (Application)getApplicationMethod.invoke(activityThreadObject, (Object[]) null);
	}

	/**
	 * One entry per reader found by scanAll, keyed by serial number. handle starts at 0, is set by
	 * openDevice and put back to 0 by closeDevice; a name is null when its descriptor read failed.
	 */
	static class ScanListItem {
		private String serialNumber;
		private String familyName;
		private String deviceName;
		private int handle;
		
		public ScanListItem(String serialNumber, String familyName, String deviceName) {
			this.serialNumber = serialNumber;
			this.familyName = familyName;
			this.deviceName = deviceName;
			this.handle = 0;
		}

		public int getHandle() {
			return handle;
		}

		public void setHandle(int handle) {
			this.handle = handle;
		}

		public String getFamilyName() {
			return familyName;
		}

		public String getDeviceName() {
			return deviceName;
		}

		public String getSerialNumber() {
			return serialNumber;
		}

		@Override
		public String toString() {
			return "ScanListItem [serialNumber=" + serialNumber + ", familyName=" + familyName + ", deviceName="
					+ deviceName + ", handle=" + handle + "]";
		}
	}
}
