/*
 * Holds the settings a cache client needs: one or more host names, a bucket, credentials, a fixed
 * port of 8091, a connection pool size, an operation timeout and a compression threshold.
 * ConfigBuilder creates one Configuration in its constructor, and each with* call changes that
 * same instance through the setters. build returns that instance rather than a new one, so builder
 * calls made after build still change a configuration already handed out.
 */
package flipkart.platform.cachefarm.config;

import java.util.concurrent.TimeUnit;

public class Configuration {
	private int connPoolSize = 10;
	private final String[] hostName;
	private final int membasePort = 8091;
	private final String bucketName;
	private final String userName;
	private final String password;
	private long timeoutInMillis;
	private int compressTh;
	
	public int getCompressTh() {
		return compressTh;
	}

	/**
	 * Wraps the single host in a one-element array so getHostName and getAllHostName behave alike,
	 * and sets the timeout to 1000 ms.
	 */
	public Configuration(String hostName, String bucketName, String userName,
			String password) {
		this.hostName = new String[] {hostName};
		this.bucketName = bucketName;
		this.userName = userName;
		this.password = password;
		this.timeoutInMillis = 1000;
		this.compressTh = 512;
	}

	/**
	 * Keeps a reference to the caller's array, so later changes to that array show here, and sets
	 * the timeout to 50 ms rather than the single-host constructor's 1000 ms.
	 */
	public Configuration(String[] hostName, String bucketName, String userName,
			String password) {
		this.hostName = hostName;
		this.bucketName = bucketName;
		this.userName = userName;
		this.password = password;
		this.timeoutInMillis = 50;
		this.compressTh = 512;
	}

	/**
	 * Private, so pool size can be changed only from inside this class, which includes
	 * ConfigBuilder.
	 */
	private void setConnPoolSize(final int poolSize) {
		this.connPoolSize = poolSize;
	}

	public void setTimeoutInMillis(final long inMillis) {
		this.timeoutInMillis = inMillis;
	}


	public void setCompressTh(final int th) {
		this.compressTh = th;
	}

	public static class ConfigBuilder {
		private Configuration configuration;

		public ConfigBuilder(String hostName, String bucketName,
				String userName, String password) {
			this.configuration = new Configuration(hostName, bucketName,
					userName, password);
		}
		
		/**
		 * Uses the bucket name as the user name and passes an empty password.
		 */
		public ConfigBuilder(String hostName, String bucketName) {
			this.configuration = new Configuration(hostName, bucketName,
					bucketName, "");
		}

		public ConfigBuilder withConnPoolSize(final int size) {
			this.configuration.setConnPoolSize(size);
			return this;
		}

		public ConfigBuilder withOperationTimeOut(final long timeOut,
				final TimeUnit unit) {
			// Converts any unit to milliseconds: 2 SECONDS becomes 2000, and TimeUnit.toMillis
			// caps overflowing values at Long.MAX_VALUE.
			this.configuration.setTimeoutInMillis(unit.toMillis(timeOut));
			return this;
		}
		
		
		public ConfigBuilder withCompressTh(final int th) {
			this.configuration.setCompressTh(th);
			return this;
		}
		
		public Configuration build() {
			return this.configuration;
		}

	}

	public int getConnPoolSize() {
		return this.connPoolSize;
	}

	public String getHostName() {
		// Returns only the first host; an empty array from the array constructor makes this throw
		// ArrayIndexOutOfBoundsException.
		return this.hostName[0];
	}
	
	public String[] getAllHostName() {
		return this.hostName;
	}

	public int getMembasePort() {
		return this.membasePort;
	}

	public String getBucketName() {
		return this.bucketName;
	}

	public String getUserName() {
		return this.userName;
	}

	public long getOperationTimoutInMillis() {
		return this.timeoutInMillis;
	}

}
