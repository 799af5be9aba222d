/*
 * Keeps one TCP connection on its own thread, reads length-prefixed packets from it and passes
 * each body to the PacketListener. The run loop has two states. While disconnected it calls
 * connect, which may block under the lock until activeStart clears a pause or setServerAddress
 * supplies an address. While connected it stays in receiveLoop until a read fails. disconnect
 * flips the state back, so the next pass reconnects. sendBytes is called from other threads, such
 * as MessageWorker's, and writes on the same socket.
 */
package com.ixraro.rc_sdk.networker;

import com.ixraro.rc_sdk.listener.ConnectionStatusListener;
import com.ixraro.utils.ByteUtils;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.log.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class NetWorker extends Thread {

	private static final String logTag = NetWorker.class.getSimpleName();
	
	static {
		// This runs in the static initializer, so it is in place before this class opens any
		// socket. It makes name lookups prefer IPv6 addresses.
		java.lang.System.setProperty("java.net.preferIPv6Addresses", "true");
	}
	
    protected Socket socket= null;
    
    DataOutputStream outputStream;
    DataInputStream inputStream;

    protected PacketListener dataListener;

    private SocketAddress serverAddress;

    private boolean paused;
    private final Lock lock = new ReentrantLock();
	private Condition resumeCondition = lock.newCondition();
	private Condition addressCondition = lock.newCondition();

	private int retryCount;
	
    protected final byte STATE_DISCONNECTED = 1;
    protected final byte STATE_CONNECTED = 2;
    
    private ConnectListener eventHandler;
    private ConnectionStatusListener statusListener;
    
    protected byte state = STATE_DISCONNECTED;
    protected boolean running = false;

    protected ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
    protected DataOutputStream bufferStream = new DataOutputStream(byteBuffer);
    
    protected Queue pendingQueue = new ConcurrentLinkedQueue();
    
    protected NetWorker(){}
    
    /**
     * 读取完整数据
     * 
     * @param (out) data
     * @return 返回是否读取完整数据
     * @throws IOException 
     */
    private boolean readFully(byte[] data) throws IOException{
		// Keeps reading until the array is full. A 4-byte header that arrives as 1 then 3 bytes
		// gives ret 1 (offset becomes 1), then ret 3, which equals the remaining 3, so the method
		// returns true. An empty array returns true at once, because reading 0 bytes yields 0. End
		// of stream (-1) throws instead.
		int len = data.length;
		int offset = 0;
		while(true){
			int ret = inputStream.read(data, offset, len - offset);
			if(ret == len - offset){       //读取完整数据
				return true;
			}
			else if(ret > 0){
				offset += ret;
				continue;
			}
			else if(ret == -1){
				throw new IOException("remote peer close the connect.");
			}
		}
    }
    
    private void receiveLoop(){ 	
		byte[] sizeByte = null;
		byte[] dataByte = null;
		try {
			while(isConnected()) {
				sizeByte = new byte[4];
				if(readFully(sizeByte)){    //读取包头
					// A header whose first byte is not zero is skipped, and the next four bytes
					// are read as a new header.
					if (sizeByte[0] == 0){
						// The header length counts the 4 header bytes. A value of 20 leaves 16
						// data bytes, and a value of 4 gives an empty body that still reaches
						// onPacket.
						int packetLength = ByteUtils.bytesToInt(sizeByte, 1, 3) - 4;  //计算出数据部分长度
						CommonFuncation.log(logTag, "rev data length " + packetLength);
						if (packetLength < 0) {
							throw new IOException("invalid packet length: " + packetLength);
						}
						dataByte = new byte[packetLength];
						if(readFully(dataByte) && this.dataListener != null)  {     //读取数据部分，并回调
							this.dataListener.onPacket(dataByte);        
						}
					}					
				}
			}
		} catch (IOException e) {
			Logger2.error(logTag, "receive byte error: " + e.getLocalizedMessage());
			// Every read failure ends here, including the 60-second read timeout and the socket
			// being closed by pause. disconnect sets STATE_DISCONNECTED, so run calls connect on
			// its next pass.
			disconnect();
		}
	}

	private void connect(){
		try{
			lock.lock();
			if (paused) {         //进入暂停状态
				resumeCondition.await();
			}
			if (serverAddress == null){
				addressCondition.await();    //没有设置服务器地址
			}
			
			// Attempts 1 and 2 go straight to connecting. On attempt 3 the handler is told of
			// failure, and the thread waits for setServerAddress before trying. Only a successful
			// connect resets the count, so every later failure reports and waits again.
			++retryCount;
			if (retryCount > 2){
				eventHandler.onConnectResult(false);   //回调连接失败
				addressCondition.await();
			}
			
		   	socket = new Socket();
		   	// Reads block for at most 60 s and connecting for at most 10 s. Either timeout
		   	// surfaces as an IOException.
		   	socket.setSoTimeout(60000);
		    socket.setTcpNoDelay(true);     //关闭nagle算法
		    // A failed connect throws into the catch below and leaves the state disconnected. run
		    // then calls connect again at once, and retryCount keeps rising.
		    socket.connect(serverAddress, 10000);    //连接超时设置：10s
		    
		    outputStream = new DataOutputStream(socket.getOutputStream());
		    inputStream = new DataInputStream(socket.getInputStream());  
		    
	    	if (socket.isConnected()){
	    		retryCount = 0;
	    		state = STATE_CONNECTED;
	    		statusListener.onConnected();    //通知连接上
	    	}
		} catch (IOException e){
			Logger2.error(logTag, "net connect error:" + e.getLocalizedMessage());
		} catch (InterruptedException e){
			Logger2.error(logTag, "InterruptedException:" + e.getLocalizedMessage());
		} catch (Exception e){
			Logger2.error(logTag, "Exception: " + e.getLocalizedMessage());
		} finally{
			lock.unlock();
		}
    }
    
    private void disconnect(){
    	// The state changes first, so the run loop reconnects even if closing throws.
    	state = STATE_DISCONNECTED;
    	try {
    		if(socket != null && !socket.isClosed()){
        		socket.close();
        	}
        	if (inputStream != null){
        		inputStream.close();
        	}
        	if (outputStream != null){
        		outputStream.close();
        	}
		} catch (IOException e) {
			Logger2.error(logTag + "_close", e.getLocalizedMessage());
		}
    }
    
    protected void setStatusListener(ConnectionStatusListener listener){
    	this.statusListener = listener;
    }
    
    public void setEventHandler(ConnectListener handler){
    	this.eventHandler = handler;
    }
    
    protected void setDataListener(PacketListener dataListener) {
        this.dataListener = dataListener;
    }  
   
    public void setServerAddress(SocketAddress address){
		try {
			lock.lock();
			serverAddress = address;
			addressCondition.signal();   //唤醒连接线程
		} catch (Exception e) {
			Logger2.error(logTag + "_setSocketAddress", "Exception: " + e.getLocalizedMessage());
		} finally{
			lock.unlock();
		}
    }
    
    public boolean isRunning(){
    	return running;
    }
  
    protected final boolean sendBytes(byte[] data) {
		try {
			// Writes only when the socket is open and the state is connected. Every failure,
			// including a write error, returns false so MessageWorker can wait and requeue.
			if(isConnected() && state == STATE_CONNECTED)        //写入规格： + 长度 + 数据
			{
				outputStream.write(ByteUtils.withLengthHeader(data)); 
				outputStream.flush();
				return true;
			}
			else if (state != STATE_CONNECTED){
				Logger2.error(logTag, "net worker is not running!");
				return false;
			}
			else{
				Logger2.error(logTag, "net worker is not connect!");
				return false;
			}
		} catch (IOException e) {
			Logger2.error(logTag, "send data failed! IO error :" + e.getLocalizedMessage());
			return false;
		} catch (Exception e){
			Logger2.error(logTag, "send data failed! error :" + e.getLocalizedMessage());
			return false;
		}
	}
    
    public void activeStart(){
		try {
			lock.lock();
			paused = false;
			resumeCondition.signal();   //唤醒connect
		} catch (Exception e)
		{
			Logger2.error(logTag + "_activeStart", "Exception: " + e.getLocalizedMessage());
		} finally{
			lock.unlock();
		}
	}
    
    public void pause(){
    	// This is set without the lock. The next connect call sees it and waits on resumeCondition
    	// until activeStart.
    	this.paused = true;
    	disconnect();   //断开连接
	}
    
    public boolean isConnected() {
		boolean connect;
		try {
			// The socket counts as connected only if it exists, has connected and has neither
			// direction shut down. Any exception counts as not connected.
			if ( socket != null && socket.isConnected() && !socket.isInputShutdown() && !socket.isOutputShutdown() ) {
				connect = true;
			} else {
				connect = false;
			}
		} catch (Exception e) {
			connect = false;
		}
		return connect;
	}

    @Override
	public void run() {
    	running = true;
    	Logger2.debug(logTag, "netWorker started!");
		while (running) {	
			switch (state) {
			case STATE_DISCONNECTED:
				connect();
				break;
				
			case STATE_CONNECTED:
				receiveLoop();
				break;
			}
		}
		Logger2.debug(logTag, "netWorker stoped!");
	}
}
