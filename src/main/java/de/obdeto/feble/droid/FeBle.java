/*
 * Manages scanning for and connecting to Bluetooth LE readers that advertise one fixed service
 * UUID, and hands out integer port handles through which callers transmit, receive, set port
 * parameters and disconnect. Scan results arrive on an Android callback, which records each device
 * by MAC address and queues slow work on one scan thread. That thread runs queued tasks and,
 * whenever its poll times out, marks quiet devices as lost and trims inactive records. A device
 * becomes connectable only after the scan thread has read its device information, and the scan
 * listener is told about it only then. BLE and SPP connections share one handle counter and one
 * handle map.
 */
package de.obdeto.feble.droid;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.core.content.ContextCompat;

import de.obdeto.feble.droid.exception.FeBleConnectionException;
import de.obdeto.feble.droid.exception.FeBleRuntimeException;
import de.obdeto.feble.droid.logging.LogCatLogger;
import de.obdeto.feble.droid.logging.Logger;
import de.obdeto.feble.droid.spp.FeBthSpp;
import de.obdeto.feble.droid.spp.FeBthSppErrorCodes;
import de.obdeto.feble.droid.spp.FeBthSppPortParameter;
import de.obdeto.feble.droid.spp.SppConnectSuccessEvent;
import de.obdeto.feble.droid.spp.SppConnectionHandler;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Manager for communication to FEIG readers by Bluetooth LE.
 */
@SuppressWarnings({"unused"})
public class FeBle {
	private static final String LOGCAT_TAG = "de.obdeto.feble";
	/** Bluetooth LE service UUID used by FEIG Bluetooth LE readers */
	public static final UUID FEIG_BLE_SERVICE_UUID = UUID.fromString("2d8f4660-8acb-11ea-ab12-0800200c9a66");
	// All mask bits are set, so the scan filter matches only the exact service UUID.
	private static final String SERVICE_MASK_UUID_STRING = "FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF";
	static final Logger LOGGER = new LogCatLogger(LOGCAT_TAG);

	// Lazily created singleton, guarded by the class monitor; shutdown() resets it so the next
	// getInstance() builds a fresh one.
	private static FeBle instance;

	// Source of port handles, incremented under this monitor by nextPortHandle(); the first handle
	// issued is 1.
	private int handleCounter = 0;

	// connectBle() refuses a new connection when the connection map already holds more entries
	// than this value.
	AtomicInteger maxParallelConnectionLimit = new AtomicInteger(7);
	// An available, unconnected record whose last communication is older than this many
	// milliseconds is reported lost by the scan thread.
	AtomicInteger advertisementLostTimeoutMs = new AtomicInteger(2500);
	// Poll timeout of the scan thread in milliseconds; each timeout with an empty queue runs one
	// lost-device and trimming pass.
	AtomicInteger advertisementScanCheckInterval = new AtomicInteger(1000);
	/**
	 * The maximum number of {@link AdvertisementRecord} instances to be hold
	 * in {@link #advertisementRecords}. Note the number of connected and visible devices
	 * are excluded.
	 */
	AtomicInteger maxInactiveAdvertisementRecords = new AtomicInteger(32);
	// When true, idle passes skip the lost-device check, so devices stay available until the scan
	// stops.
	AtomicBoolean scanThreadSkipLastCommunicationCheck = new AtomicBoolean(false);
	// The three scan settings are read only when startBleScan() builds ScanSettings, so later
	// changes apply from the next scan start.
	int scanSettingScanMode = ScanSettings.SCAN_MODE_LOW_LATENCY;
	int scanSettingNumOfMatches = ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT;
	int scanSettingMatchMode = ScanSettings.MATCH_MODE_AGGRESSIVE;

	private BluetoothAdapter bluetoothAdapter;
	private Thread scanThread;
	private AtomicBoolean scanThreadTerminateSignal = new AtomicBoolean();
	// Every known device keyed by MAC address, including ones still being probed, available,
	// connected or inactive.
	private Map<String, AdvertisementRecord> advertisementRecords;
	// Records currently visible; kept in step with each record's available flag by
	// setRecordAvailable() under availableRecordsAccessLock.
	private LinkedHashSet<AdvertisementRecord> availableRecords;
	private final Object availableRecordsAccessLock = new Object();
	private final Object advertisementRecordsModificationLock = new Object();
	// Open connections by port handle, holding both BLE and SPP handlers.
	private Map<Integer, ConnectionHandler> connections;
	// Non-null exactly while a scan is running; startBleScan() and stopBleScan() use it as the
	// running flag.
	private ScanCallback scanCallback;
	// Work queue drained by the single scan thread, so queued tasks run one at a time and in
	// order.
	private LinkedBlockingQueue<Runnable> scanTasks;
	// Serializes listener callbacks with listener replacement, so a listener is never called after
	// setScanEventListener() has returned with a new one.
	private final Object eventLock = new Object();
	private FeBleScanEventListener apiScanEventListener;
	// Guards the connection factory and the open/close/IO path over connections.
	private final Object connectLock = new Object();
	BleConnectionFactory connectionFactory;

	public static FeBle getInstance() throws FeBleRuntimeException {
		synchronized (FeBle.class) {
			if (null == instance) {
				// The context comes from FedmLowLevel; the constructor throws if it or the
				// Bluetooth adapter is unavailable, and the singleton then stays unset.
				instance = new FeBle(FedmLowLevel.getContext());
			}
			return instance;
		}
	}

	public static void shutdown() {
		synchronized (FeBle.class) {
			if (null != instance) {
				LOGGER.debug("Shutting down 'FeBle'...");
				// Killing first leaves scanThread null, so the stopScanThread() call inside
				// stopBleScan() returns at once instead of joining.
				instance.killScanThread();
				instance.stopBleScan();
				instance = null;
			}
		}
	}

	public FeBleAdvanced enableUnsupportedCustomizations() {
		// Each call creates a new wrapper bound to this instance.
		return new FeBleAdvanced(this);
	}

	private boolean isEnabled() {
		return this.bluetoothAdapter.isEnabled();
	}

	private BleConnectionFactory createDefaultConnectionFactory() {
		return new BleConnectionFactory() {
			@Override
			public BleConnection createInstance(boolean isNotificationEnabled) {
				// The flag is passed through to the connection: device-information probes use
				// false, user connections use true.
				return new BleConnection(FeBle.this, isNotificationEnabled);
			}
		};
	}

	void setConnectionFactory(BleConnectionFactory factory) {
		synchronized (connectLock) {
			// Passing null restores the default factory instead of storing null, so later
			// createInstance() calls always have a factory.
			this.connectionFactory = (factory != null) ? factory : createDefaultConnectionFactory();
		}
	}

	// Package-private; it only resolves the adapter and creates empty collections, and starts
	// neither a scan nor the scan thread.
	FeBle(Context applicationContext) {
		super();
		if (applicationContext == null) {
			LOGGER.error("Cannot construct instance of 'FeBle' class: Context parameter is 'null'");
			throw new IllegalStateException("Context is null");
		}
		final BluetoothManager bluetoothManager = (BluetoothManager) applicationContext.getSystemService(Context.BLUETOOTH_SERVICE);
		if (null == bluetoothManager) {
			LOGGER.error("Cannot construct instance of 'FeBle' class: Unable to get instance of 'BluetoothManager' class");
			throw new FeBleRuntimeException("Cannot construct instance of 'FeBle' class: Unable to get instance of 'BluetoothManager' class");
		}
		this.bluetoothAdapter = bluetoothManager.getAdapter();
		if (null == this.bluetoothAdapter) {
			LOGGER.error("Cannot construct instance of 'FeBle' class: Unable to get instance of 'BluetoothAdapter' class");
			throw new FeBleRuntimeException("Cannot construct instance of 'FeBle' class: Unable to get instance of 'BluetoothAdapter' class");
		}
		this.advertisementRecords = new ConcurrentHashMap<>();
		this.availableRecords = new LinkedHashSet<>();
		this.connections = new ConcurrentHashMap<>();
		this.scanCallback = null;
		this.scanTasks = new LinkedBlockingQueue<>();

		setConnectionFactory(createDefaultConnectionFactory());
	}

	// Loop body of the scan thread: it runs queued tasks, and after each idle poll it first
	// expires silent devices and then, only if none were lost in that pass, evicts at most one
	// inactive record. The loop ends on interrupt or when scanThreadTerminateSignal is set.
	private void scanThreadQueueProcessor(LinkedBlockingQueue<Runnable> scanTasks) {
		try {
			while (!(Thread.currentThread().isInterrupted()) && !scanThreadTerminateSignal.get()) {
				// Blocks up to advertisementScanCheckInterval ms; a null result means the interval
				// passed with no work and triggers the maintenance pass.
				Runnable task = scanTasks.poll(this.advertisementScanCheckInterval.get(), TimeUnit.MILLISECONDS);
				if (scanThreadTerminateSignal.get()) {
					// termination requested - don't execute any more task
					return;
				}
				if (task != null) {
					task.run();
				} else {
					boolean devicesLost = false;
					// no more task, try to expire devices that got unavailable
					if (!scanThreadSkipLastCommunicationCheck.get()) {
						// Example: now 10000 ms with a 2500 ms timeout gives 7500; an available,
						// unconnected record last heard at 7000 is lost, one heard at 8000 is
						// kept.
						final long expiredThresholdMs = System.currentTimeMillis() - this.advertisementLostTimeoutMs.get();
						synchronized (this.availableRecordsAccessLock) {
							Iterator<AdvertisementRecord> recordIterator = this.availableRecords.iterator();
							List<AdvertisementRecord> lostDevicesRecords = null;
							while (recordIterator.hasNext()) {
								final AdvertisementRecord record = recordIterator.next();
								// Connected devices are exempt because they may stop advertising
								// while a link is open.
								if (!record.isConnected() && record.isAvailable()) {
									if (record.getLastCommunication() < expiredThresholdMs) {
										if (lostDevicesRecords == null) {
											lostDevicesRecords = new LinkedList<>();
										}
										lostDevicesRecords.add(record);
									}
								}
							}
							if (lostDevicesRecords != null) {
								// don't modify availableRecords while iterating over it
								for (AdvertisementRecord record : lostDevicesRecords) {
									setRecordAvailable(false, record);
									// The lost event is queued rather than fired here, so the
									// listener is not called while availableRecordsAccessLock is
									// held.
									fireDeviceLostEventAsync(record);
								}
								devicesLost = true;
							}
						}
					}
					int availableSize = this.availableRecords.size();
					// Inactive count is all records minus visible ones; with 40 records, 5 visible
					// and the default limit of 32, 35 exceeds 32 and one record is evicted. Only
					// one goes per idle pass, so a larger excess drains over several intervals.
					if (!devicesLost && (this.advertisementRecords.size() - availableSize) > this.maxInactiveAdvertisementRecords.get()) {
						// check number of scanned devices, gather one
						// inactive record to remove
						AdvertisementRecord chosenInactiveRecord = null;
						synchronized (this.advertisementRecordsModificationLock) {
							for (Map.Entry<String, AdvertisementRecord> entry : this.advertisementRecords.entrySet()) {
								final AdvertisementRecord advertisementRecord = entry.getValue();
								// Candidates must be neither connected nor available; among them
								// the one with the oldest last communication is chosen.
								if (!advertisementRecord.isConnected()) {
									if (!advertisementRecord.isAvailable()) {
										if (null == chosenInactiveRecord) {
											chosenInactiveRecord = advertisementRecord;
										} else if (advertisementRecord.getLastCommunication() < chosenInactiveRecord.getLastCommunication()) {
											// inactive and older than previous best candidate
											chosenInactiveRecord = advertisementRecord;
										}
									}
								}
							}
							if (chosenInactiveRecord != null) {
								this.advertisementRecords.remove(chosenInactiveRecord.getMacAddress());
							}
						}
					}
				}
			}
		} catch (InterruptedException e) {
			LOGGER.info("Thread '", Thread.currentThread().getName(), "' (id: ", Thread.currentThread().getId(), ") has been interrupted.");
		}
	}

	@SuppressWarnings({"WeakerAccess"})
	void fireDeviceScannedEventSync(final AdvertisementRecord record) {
		synchronized (eventLock) {
			if (this.apiScanEventListener != null) {
				this.apiScanEventListener.onDeviceScanned(record);
			}
		}
	}

	// Queues the event so it reaches the listener on the scan thread, in order with other queued
	// tasks.
	private void fireDeviceScannedEventAsync(final AdvertisementRecord record) {
		scheduleScanTask(new Runnable() {
			@Override
			public void run() {
				fireDeviceScannedEventSync(record);
			}
		});
	}

	@SuppressWarnings({"WeakerAccess"})
	void fireDeviceLostEventSync(final AdvertisementRecord record) {
		synchronized (eventLock) {
			if (this.apiScanEventListener != null) {
				this.apiScanEventListener.onDeviceLost(record);
			}
		}
	}

	private void fireDeviceLostEventAsync(final AdvertisementRecord record) {
		scheduleScanTask(new Runnable() {
			@Override
			public void run() {
				fireDeviceLostEventSync(record);
			}
		});
	}

	// Probes a newly seen device on the scan thread: connect without notifications, read device
	// information, disconnect, then publish the record. On any failure the record is removed from
	// advertisementRecords, so the next advertisement from that address starts a fresh probe.
	// Because probes run on the single scan thread, a slow probe delays other queued tasks and
	// idle maintenance.
	private void collectDeviceInformation(final ScanResult scanResult, final AdvertisementRecord record) {
		LOGGER.debug("Collecting device information of device '", record.getMacAddress(), "'");
		scheduleScanTask(new Runnable() {
			@Override
			public void run() {
				BleConnection connection = null;
				Promise<Integer> connectPromise = null;
				Promise<Integer> disconnectPromise = null;
				synchronized (connectLock) {
					connection = connectionFactory.createInstance(false);
				}
				connectPromise = connection.connect(scanResult.getDevice());
				try {
					LOGGER.trace("Trying to connect to '", record.getMacAddress(), "'...");
					connectPromise.await();
					// A rejected connect leaves device information null, so the publishing step at
					// the end is skipped.
					if (connectPromise.isRejected()) {
						LOGGER.warn("Unable to connect to '", record.getMacAddress(),
								"'. Removing record from known devices map.");
						synchronized (advertisementRecordsModificationLock) {
							advertisementRecords.remove(scanResult.getDevice().getAddress());
						}
					} else {
						BleConnectionHandler connectionHandler = new BleConnectionHandler(connection, record);
						LOGGER.info("Successfully connected to '", record.getMacAddress(),
								"'. Reading values from device information service...");
						FeigDeviceInformation deviceInformation = connectionHandler.readDeviceInformationSync();
						record.setDeviceInformation(deviceInformation);
						Log.i(LOGCAT_TAG, "Device '" + scanResult.getDevice().getAddress() +
								"' has device ID " + deviceInformation.getDeviceId() +
								" and is of type " + deviceInformation.getReaderType());
					}
				} catch (IllegalStateException | FeBleConnectionException e) {
					synchronized (advertisementRecordsModificationLock) {
						LOGGER.warn("Unable to read device information from '",
								record.getMacAddress(), "': ", e.getMessage(),
								". The record will be removed from known devices map.");
						advertisementRecords.remove(scanResult.getDevice().getAddress());
					}
				} catch (InterruptedException e) {
					LOGGER.info("Thread has been interrupted during device information collection. ... from device...");
					synchronized (advertisementRecordsModificationLock) {
						advertisementRecords.remove(scanResult.getDevice().getAddress());
					}
				} finally {
					// disconnect if the connection has been established
					if (connectPromise.isResolved()) {
						LOGGER.trace("Device information has been successfully read from device '",
								record.getMacAddress(), "'. ......");
						disconnectPromise = connection.disconnect();
					}
				}
				if (disconnectPromise != null) {
					// wait for disconnect to finish
					try {
						disconnectPromise.await();
					} catch (InterruptedException e) {
						LOGGER.info("Thread has been interrupted during " +
								"device information collection (disconnect phase). " +
								"Not waiting for disconnect to finish.");
					}
				}
				// Only a record that received device information is published: marked unconnected,
				// added to the visible set and reported synchronously, since this already runs on
				// the scan thread.
				if (record.getDeviceInformation() != null) {
					record.updateLastCommunication();
					record.setConnected(false);
					setRecordAvailable(true, record);
					fireDeviceScannedEventSync(record);
				}
			}
		});
	}

	void scheduleScanTask(Runnable task) {
		// Unbounded queue, so add() never blocks; tasks queued while no scan thread runs wait
		// until one starts or until stopScanThread() clears them.
		this.scanTasks.add(task);
	}

	@SuppressWarnings("SynchronizeOnNonFinalField")
	public synchronized int startBleScan() {
		LOGGER.traceCall(FeBle.class, "startBleScan");
		if (this.scanCallback != null) {
			return FeBleErrorCodes.OK.getErrorCode();
		}
		if(PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(FedmLowLevel.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
			LOGGER.error("Cannot start Bluetooth LE scan (ACCESS_FINE_LOCATION is missing)");
			return FeBleErrorCodes.MISSING_ANDROID_PERMISSION.getErrorCode();
		}
		if (!isEnabled()) {
			LOGGER.error("Cannot start Bluetooth LE scan: Bluetooth is not enabled");
			return FeBleErrorCodes.BLUETOOTH_NOT_ENABLED.getErrorCode();
		}
		this.scanCallback = new ScanCallback() {
			@Override
			public void onScanResult(int callbackType, ScanResult result) {
				// Only match callbacks are forwarded; with CALLBACK_TYPE_ALL_MATCHES set below,
				// every received matching advertisement lands here.
				if (callbackType == ScanSettings.CALLBACK_TYPE_ALL_MATCHES ||
						callbackType == ScanSettings.CALLBACK_TYPE_FIRST_MATCH) {
					onNewDeviceScanned(result);
				}
			}
		};
		// only report devices advertising the FEIG service UUID
		UUID serviceUuidMask = UUID.fromString(SERVICE_MASK_UUID_STRING);
		ScanFilter scanFilter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(FEIG_BLE_SERVICE_UUID), new ParcelUuid(serviceUuidMask)).build();
		ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(this.scanSettingScanMode)
				.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
				.setNumOfMatches(this.scanSettingNumOfMatches)
				.setMatchMode(this.scanSettingMatchMode)
				.build();
		// Records without device information are dropped so a new scan probes those devices again;
		// already probed records are kept and can reappear without another probe.
		synchronized (this.availableRecordsAccessLock) {
			// drop records whose device information has not been read yet
			Iterator<Map.Entry<String, AdvertisementRecord>> recordIterator = this.advertisementRecords.entrySet().iterator();
			while (recordIterator.hasNext()) {
				Map.Entry<String, AdvertisementRecord> entry = recordIterator.next();
				if (entry.getValue().getDeviceInformation() == null) {
					recordIterator.remove();
				}
			}
		}
		LOGGER.info("Starting Bluetooth LE scan...");
		this.bluetoothAdapter.getBluetoothLeScanner().startScan(Collections.singletonList(scanFilter), scanSettings, this.scanCallback);
		// Scanning starts before the thread, so the first callbacks may queue tasks that wait
		// until the thread is running.
		startScanThread();
		return FeBleErrorCodes.OK.getErrorCode();
	}

	@SuppressWarnings("SynchronizeOnNonFinalField")
	public synchronized void stopBleScan() {
		LOGGER.traceCall(FeBle.class, "stopBleScan");
		if (this.scanCallback == null) {
			return;
		}
		LOGGER.info("Stopping Bluetooth LE scan...");
		// With Bluetooth off there is no scanner, and Android has already ended its scans.
		BluetoothLeScanner scanner = this.bluetoothAdapter.getBluetoothLeScanner();
		if (scanner != null) {
			scanner.stopScan(this.scanCallback);
		}
		this.scanCallback = null;
		// The thread is joined before the sets are cleared, so no maintenance pass runs against
		// them mid-update.
		stopScanThread();
		synchronized (this.availableRecordsAccessLock) {
			this.availableRecords.clear();
		}
		synchronized (this.advertisementRecordsModificationLock) {
			for (Map.Entry<String, AdvertisementRecord> entry : this.advertisementRecords.entrySet()) {
				entry.getValue().setAvailable(false);
			}
		}
	}

	// Called on the Android scan callback thread. An unknown address gets a record that is put in
	// the map at once, so repeated advertisements during the slow probe do not start a second
	// probe; a known record only has its timestamp refreshed, and if it had been unavailable it is
	// made visible again and a scanned event is queued.
	void onNewDeviceScanned(ScanResult result) {
		String macAddress = result.getDevice().getAddress();
		synchronized (this.advertisementRecordsModificationLock) {
			AdvertisementRecord advertisementRecord = this.advertisementRecords.get(macAddress);
			if (advertisementRecord == null) {
				advertisementRecord = new AdvertisementRecord(System.currentTimeMillis(),
						macAddress, null, true, true);
				this.advertisementRecords.put(macAddress, advertisementRecord);
				// collect device information on the scan thread, as this might take some time
				collectDeviceInformation(result, advertisementRecord);
			} else {
				// Reading the flag before the update lets exactly one advertisement per
				// lost-to-seen transition raise an event.
				boolean wasAvailable = advertisementRecord.isAvailable();
				advertisementRecord.updateLastCommunication();
				if (!wasAvailable) {
					setRecordAvailable(true, advertisementRecord);
					fireDeviceScannedEventAsync(advertisementRecord);
				}
			}
		}
	}

	// Does nothing if a thread exists; the terminate signal is reset before start so a signal left
	// by an earlier stop does not end the new thread at once.
	synchronized void startScanThread() {
		if (this.scanThread != null) {
			// already running
			return;
		}
		this.scanThread = new Thread(new Runnable() {
			@Override
			public void run() {
				scanThreadQueueProcessor(scanTasks);
			}
		}, "feble-scan-thread");
		this.scanThreadTerminateSignal.set(false);
		this.scanThread.start();
	}

	/**
	 * Stop the scan thread and wait until it has terminated.
	 */
	@SuppressWarnings({"EmptyCatchBlock", "StatementWithEmptyBody"})
	synchronized void stopScanThread() {
		if (null == this.scanThread) {
			return;
		}
		/*
		 * Enqueue a dummy task to wake up the scan thread, which may be
		 * blocked waiting for the next task.
		 */
		this.scanThreadTerminateSignal.set(true);
		// The thread sees the signal right after its poll returns and exits without running this
		// or any other task.
		scheduleScanTask(new Runnable() {
			@Override
			public void run() {
			}
		});
		try {
			// Blocks the caller, which holds this monitor, until the current task and the loop
			// have finished.
			this.scanThread.join();
		} catch (InterruptedException e) {
			LOGGER.error("Interrupted while waiting for scan thread to terminate...");
		}
		/* clear any task that may have been enqueued by the scan thread */
		this.scanTasks.clear();
		this.scanThread = null;
	}

	/**
	 * Clear the task queue of the scan thread and terminate it immediately.
	 */
	synchronized void killScanThread() {
		if (null == this.scanThread) {
			return;
		}
		this.scanThreadTerminateSignal.set(true);
		this.scanThread.interrupt();
		this.scanTasks.clear();
		this.scanThread = null;
	}

	// Setting null stops scanned and lost notifications; events already queued are still delivered
	// through whichever listener is set when they run.
	public void setScanEventListener(FeBleScanEventListener listener) {
		synchronized (eventLock) {
			this.apiScanEventListener = listener;
		}
	}

	@SuppressWarnings("SynchronizeOnNonFinalField")
	public int connectBle(String macAddress) {
		LOGGER.traceCall(FeBle.class, "connectBle", macAddress);
		if (null == macAddress) {
			return FeBleErrorCodes.INVALID_MAC_ADDRESS.getErrorCode();
		}
		AdvertisementRecord foundAdvertisementRecord = advertisementRecords.get(macAddress);
		// A device seen but not yet probed has a record without device information and is treated
		// as not scanned.
		if ((foundAdvertisementRecord == null) || (foundAdvertisementRecord.getDeviceInformation() == null)) {
			return FeBleErrorCodes.DEVICE_NOT_SCANNED.getErrorCode();
		}
		synchronized (this.connectLock) {
			if (connections.size() > maxParallelConnectionLimit.get()) {
				return FeBleErrorCodes.MAX_PARALLEL_CONNECTION_LIMIT_REACHED.getErrorCode();
			}
			for (Map.Entry<Integer, ConnectionHandler> entry : this.connections.entrySet()) {
				if (macAddress.equals(entry.getValue().getMacAddress())) {
					LOGGER.warn("Connection to device '", macAddress, "' has " +
							"been already establish. Reusing existing connection...");
					return entry.getKey();
				}
			}
			BleConnection connection = null;
			Promise<Integer> connectPromise = null;
			BluetoothDevice device = null;
			try {
				// getRemoteDevice() rejects malformed address strings with
				// IllegalArgumentException, which maps to INVALID_MAC_ADDRESS.
				device = this.bluetoothAdapter.getRemoteDevice(macAddress);
			} catch (IllegalArgumentException e) {
				LOGGER.warn("Value '", macAddress, "' is not a valid MAC-Address");
				return FeBleErrorCodes.INVALID_MAC_ADDRESS.getErrorCode();
			}
			synchronized (this.connectLock) {
				connection = this.connectionFactory.createInstance(true);
			}
			connectPromise = connection.connect(device);
			boolean interruptFlag = false;
			// The first interrupt is logged and waiting continues; a second interrupt returns
			// INTERRUPTED_EXCEPTION while the connect may still complete in the background.
			while (connectPromise.isPending()) {
				try {
					connectPromise.await(); // block until connect is finished
				} catch (InterruptedException e) {
					if (!interruptFlag) {
						// keep waiting for the connect to finish after the first interrupt
						interruptFlag = true;
						LOGGER.error("Cannot interrupt thread while connecting to device '", macAddress, "'...");
					} else {
						LOGGER.error("Interrupted again, will not wait for connect promise anymore - this may need " +
								"to a unhandled, but open BLE connection to '", macAddress, "'...");
						return FeBleErrorCodes.INTERRUPTED_EXCEPTION.getErrorCode();
					}
				}
			}
			if (connectPromise.isRejected()) {
				LOGGER.warn("Unable to connect to device '", macAddress, "'");
				return FeBleErrorCodes.CONNECT_FAILED.getErrorCode();
			}
			int handle = nextPortHandle();
			BleConnectionHandler connectionHandler = new BleConnectionHandler(connection, foundAdvertisementRecord);
			this.connections.put(handle, connectionHandler);
			// Marking the record connected exempts it from lost-device expiry and eviction while
			// the link is open.
			foundAdvertisementRecord.setConnected(true);
			// connection established: refresh the 'last communication' timestamp
			connectionHandler.getAdvertisementRecord().updateLastCommunication();
			LOGGER.debug("Successfully connected to device '", macAddress, "'");
			return handle;
		}
	}

	private int nextPortHandle() {
		synchronized (this) {
			// Shared by BLE and SPP handles, so handles are unique across both kinds.
			return ++this.handleCounter;
		}
	}

	public int connectSpp(final String macAddress, boolean isInsecureConnection) {
		// An array lets the anonymous callback hand back the handle it registered.
		final int[] portHandleOut = {-1};
		int result = FeBthSpp.getInstance().connect(macAddress, !isInsecureConnection, new SppConnectSuccessEvent() {
			@Override
			public void onConnectionEstablished(ConnectionHandler connectionHandler) {
				portHandleOut[0] = nextPortHandle();
				FeBle.this.connections.put(portHandleOut[0], connectionHandler);
			}
		});
		// If the callback ran before connect() returned, its handle replaces the SPP result code;
		// otherwise that code is returned.
		if (portHandleOut[0] != -1) {
			result = portHandleOut[0];
		}
		return result;
	}

	@SuppressWarnings({"SynchronizeOnNonFinalField", "UnusedReturnValue"})
	public int disconnect(int portHandle) {
		LOGGER.traceCall(FeBle.class, "disconnect", portHandle);
		synchronized (this.connectLock) {
			ConnectionHandler connection = connections.get(portHandle);
			if (connection != null) {
				int result = FeBleErrorCodes.OK.getErrorCode();
				try {
					result = connection.disconnect();
				} catch (InterruptedException e) {
					LOGGER.error("Interrupted while disconnecting '", connection.getMacAddress(), "'...");
					result = FeBleErrorCodes.INTERRUPTED_EXCEPTION.getErrorCode();
				}
				this.connections.remove(portHandle);
				if (connection instanceof BleConnectionHandler) {
					BleConnectionHandler bleConnectionHandler = (BleConnectionHandler) connection;
					bleConnectionHandler.getAdvertisementRecord().setConnected(false);
				}
				return result;
			}
			return FeBleErrorCodes.INVALID_PORT_HANDLE.getErrorCode();
		}
	}

	// Holding connectLock for the whole receive means a blocking receive on one handle also delays
	// transmit, connect and disconnect on every handle.
	public Response<ByteBuffer> receive(int portHandle) {
		synchronized (this.connectLock) {
			if (LOGGER.isTrace()) {
				LOGGER.traceCall(FeBle.class, "receive", portHandle);
			}
			ConnectionHandler connectionHandler = connections.get(portHandle);
			if (null == connectionHandler) {
				return Response.error(FeBleErrorCodes.INVALID_PORT_HANDLE);
			}
			try {
				ByteBuffer byteBuffer = connectionHandler.receive();
				return Response.success(byteBuffer);
			} catch (InterruptedException e) {
				return Response.error(FeBleErrorCodes.INTERRUPTED_EXCEPTION);
			} catch (FeBleConnectionException e) {
				LOGGER.warn("Communication error during 'receive' (port handle: ", portHandle, "): ", e.getMessage());
				// Connection failures are mapped to the error code carried by the exception, not
				// to a fixed code.
				return Response.error(e.getErrorCode());
			}
		}
	}

	@SuppressWarnings("SynchronizeOnNonFinalField")
	public int transmit(int portHandle, ByteBuffer data) {
		synchronized (this.connectLock) {
			// A null buffer is rejected before the handle is checked, so it yields
			// INVALID_PORT_PARAMETER_VALUE even for an unknown handle.
			if (data == null) {
				return FeBleErrorCodes.INVALID_PORT_PARAMETER_VALUE.getErrorCode();
			}
			if (LOGGER.isTrace()) {
				LOGGER.traceCall(FeBle.class, "transmit", portHandle, "{ByteBuffer with " + data.remaining() + " bytes}");
			}
			ConnectionHandler connectionHandler = connections.get(portHandle);
			if (null == connectionHandler) {
				return FeBleErrorCodes.INVALID_PORT_HANDLE.getErrorCode();
			}
			try {
				connectionHandler.transmit(data);
				return FeBleErrorCodes.OK.getErrorCode();
			} catch (InterruptedException e) {
				return FeBleErrorCodes.INTERRUPTED_EXCEPTION.getErrorCode();
			} catch (FeBleConnectionException e) {
				LOGGER.warn("Communication error during 'transmit' (port handle: ", portHandle, "): ", e.getMessage());
				return e.getErrorCode();
			}
		}
	}

	// Resolves the parameter name case-insensitively against the enum of the handler's kind, BLE
	// or SPP, and lets the handler parse and apply the value. Each kind reports errors with its
	// own code set.
	public int setPortParameter(int portHandle, String name, String value) {
		if (LOGGER.isTrace()) {
			LOGGER.traceCall(FeBle.class, "setPortParameter", portHandle, name, value);
		}
		ConnectionHandler connectionHandler = connections.get(portHandle);
		if (null == connectionHandler) {
			return FeBleErrorCodes.INVALID_PORT_HANDLE.getErrorCode();
		}
		if (connectionHandler instanceof BleConnectionHandler) {
			BleConnectionHandler bleConnectionHandler = (BleConnectionHandler) connectionHandler;
			try {
				return bleConnectionHandler.setPortParameter(FeBlePortParameter.valueOf(name.toUpperCase()), value);
			} catch (NumberFormatException e) {
				return FeBleErrorCodes.INVALID_PORT_PARAMETER_VALUE.getErrorCode();
			} catch (IllegalArgumentException e) {
				return FeBleErrorCodes.INVALID_PORT_PARAMETER_NAME.getErrorCode();
			}
		}
		if (connectionHandler instanceof SppConnectionHandler) {
			SppConnectionHandler sppConnectionHandler = (SppConnectionHandler) connectionHandler;
			try {
				return sppConnectionHandler.setPortParameter(FeBthSppPortParameter.valueOf(name.toUpperCase()), value);
			} catch (NumberFormatException e) {
				return FeBthSppErrorCodes.BTHSPP_INVALID_PORT_PARAMETER_VALUE.getErrorCode();
			} catch (IllegalArgumentException e) {
				return FeBthSppErrorCodes.BTHSPP_INVALID_PORT_PARAMETER_NAME.getErrorCode();
			}
		}
		return FeBleErrorCodes.UNKNOWN_INSTANCE_TYPE.getErrorCode();
	}

	// Accepts only values above zero: "12" gives 12, while "0", "-3" and non-numeric text throw
	// NumberFormatException, matching the catch blocks in setPortParameter().
	public static int parsePositiveInt(final String value) {
		int parsedValue = Integer.parseInt(value);
		if (parsedValue <= 0) {
			throw new NumberFormatException();
		}
		return parsedValue;
	}

	/**
	 * Get the {@link ByteBuffer} instance to be used for a transmit operation.
	 *
	 * @param portHandle the port handle to be used for a transmit operation
	 * @param capacity require this capacity in bytes
	 *
	 * @return <code>null</code> if handle is invalid or a cleared buffer instance
	 * @throws InterruptedException if the thread is interrupted while waiting
	 */
	ByteBuffer getTransmitBuffer(final int portHandle, final int capacity) throws InterruptedException {
		if (LOGGER.isTrace()) {
			LOGGER.trace("TRACE de.obdeto.feble.droid.getTransmitBuffer(",
					portHandle, ", ", capacity, ")"
			);
		}
		ConnectionHandler connectionHandler = connections.get(portHandle);
		if (null == connectionHandler) {
			return null;
		}
		// Position and limit are reset so the caller writes from index 0 up to capacity; the cast
		// binds clear() to Buffer, which runs on runtimes whose ByteBuffer has no clear() override
		// of its own.
		ByteBuffer byteBuffer = connectionHandler.getTransmitBuffer(capacity);
		((Buffer) byteBuffer).clear();
		return byteBuffer;
	}

	// true removes the listener; false installs a new NativeScanEventListener, replacing any
	// current one.
	void registerNativeEventCallback(boolean removeListener) {
		LOGGER.traceCall(FeBle.class, "registerNativeEventCallback", removeListener);
		if (removeListener) {
			setScanEventListener(null);
		} else {
			setScanEventListener(new NativeScanEventListener());
		}
	}

	// Keeps the availableRecords set and the record's available flag in step under one lock; the
	// scan thread already holds this lock when it calls here, which the reentrant monitor allows.
	private void setRecordAvailable(boolean isAvailable, AdvertisementRecord record) {
		synchronized (this.availableRecordsAccessLock) {
			if (isAvailable) {
				this.availableRecords.add(record);
				record.setAvailable(true);
			} else {
				this.availableRecords.remove(record);
				record.setAvailable(false);
			}
		}
	}
}
