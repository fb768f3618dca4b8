/*
 * Read-only model of a response carrying an execution id and a nested data object with a status;
 * the outer toString embeds the inner one, giving for example
 * ReturnStatusResponse{execution_id='e1', data=Data{status='done'}}.
 */
package ReturnCallBack;

public class ReturnStatusResponse {
    private String execution_id;
    private Data data;

    public String getExecution_id() {
        return execution_id;
    }

    public Data getData() {
        return data;
    }

    /**
     * Nested status holder; a missing data object prints as data=null.
     */
    public static class Data {
        private String status;

        public String getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "Data{status='" + status + "'}";
        }
    }

    @Override
    public String toString() {
        return "ReturnStatusResponse{execution_id='" + execution_id + "', data=" + data + "}";
    }
}
