package braranex;

import java.util.Map;

public class Cosmos_Detail {

	private String metric;
	// epoch second -> value, in the order of the answer
	private Map<Long, Float> dps;

	public String getMetric() {
		return metric;
	}

	public Map<Long, Float> getDps() {
		return dps;
	}
}
