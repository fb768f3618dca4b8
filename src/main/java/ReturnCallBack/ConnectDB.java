/*
 * Opens a JDBC connection to a MySQL database and reports failures on standard output instead of
 * throwing them.
 */
package ReturnCallBack;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConnectDB {

    public static Connection getDBConnection(String url, String user, String password) {
        Connection connection = null;
        try {
            // Loading the driver class registers it with DriverManager before the connection is
            // requested.
            Class.forName("com.mysql.jdbc.Driver");
            connection = DriverManager.getConnection(url, user, password);
        } catch (ClassNotFoundException | SQLException e) {
            System.out.println("Connection failed to " + url + " :: " + e.getMessage());
        }
        // Null when the driver is missing or the connection fails, so callers must check for it.
        return connection;
    }
}
