package main;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/** Writes a test's rows into the local MariaDB, with the user and password the code names. */
public class TestDb {

	/**
	 * urlSetting names the system property holding the JDBC URL. Statements run in order on one
	 * connection, and the first one that fails throws and skips the rest.
	 */
	public static void exec(String urlSetting, String user, String password, String... statements) throws Exception {
		try (Connection connection = DriverManager.getConnection(System.getProperty(urlSetting), user, password);
				Statement statement = connection.createStatement()) {
			for (String sql : statements)
				statement.execute(sql);
		}
	}
}
