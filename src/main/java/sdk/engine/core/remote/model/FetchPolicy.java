package sdk.engine.core.remote.model;

public class FetchPolicy {
    public Paging paging = new Paging();
    public TtlRange ttl = new TtlRange();

    @Override
    public String toString() {
        return "";
    }

    public static class Paging {
        public int offset;
        public int pageSize;
        public int maxPages;
        public int interval;
        public int retryCount;

        @Override
        public String toString() {
            return "";
        }
    }

    public static class TtlRange {
        public int startTime;
        public int endTime;

        @Override
        public String toString() {
            return "";
        }
    }
}
