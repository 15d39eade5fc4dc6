package com.dralatec.traceback.ads;

import com.dralatec.traceback.FieldGetter;
import com.dralatec.traceback.ObjectFieldChecker;

import java.util.List;

public final class SearchConfig {
    private ObjectFieldChecker checker;
    private FieldGetter getter;

    private SearchConfig() {
        // we will launch an instance of this config with these defaults
        // overriding or relying on the object options will be later on
        // in this class
        this.options = new SearchOptions();
    }

    public final ObjectFieldChecker getChecker() {
        return checker;
    }

    public final FieldGetter getGetter() {
        return getter;
    }

    public final List<String> getFieldNames() {
        return options.fieldNames;
    }

    public final int getDepth() {
        return options.depth;
    }

    public final boolean isMinLevelReached(int level) {
        return level >= options.minLevel;
    }

    /**
     * @param level the current level
     * @return the offset once the maximum level is reached, otherwise 0
     */
    public final int getOffset(int level) {
        return level >= options.maxLevel ? options.offset : 0;
    }

    public final boolean isThresholdReached(int count) {
        return count >= options.threshold;
    }

    public final boolean isLimitReached(int count) {
        return count >= options.limit;
    }

    public final boolean isStopLevelReached(int level) {
        return level >= options.stopLevel;
    }

    public final boolean shouldSearchSuper() {
        return options.searchSuper;
    }

    public final SearchOptions getOptions(Class targetClass) {
        options.targetClass = targetClass;
        return options;
    }


    private SearchOptions options;

    static final class SearchOptions {
        private Class targetClass;
        private Class checkerClass;
        private Class getterClass;


        private List<String> fieldNames;
        private int depth;

        private int minLevel = -1;
        private int maxLevel = -1;
        private int offset = -1;
        private int threshold = -1;
        private int stopLevel = Integer.MAX_VALUE;
        private int limit = Integer.MAX_VALUE;

        private boolean searchSuper = false;
        private Object extra;

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SearchOptions that = (SearchOptions) o;

            if (depth != that.depth) return false;
            if (minLevel != that.minLevel) return false;
            if (maxLevel != that.maxLevel) return false;
            if (offset != that.offset) return false;
            if (threshold != that.threshold) return false;
            if (stopLevel != that.stopLevel) return false;
            if (limit != that.limit) return false;
            if (searchSuper != that.searchSuper) return false;
            if (targetClass != null ? !targetClass.equals(that.targetClass) : that.targetClass != null)
                return false;
            if (checkerClass != null ? !checkerClass.equals(that.checkerClass) : that.checkerClass != null)
                return false;
            if (getterClass != null ? !getterClass.equals(that.getterClass) : that.getterClass != null)
                return false;
            if (fieldNames != null ? !fieldNames.equals(that.fieldNames) : that.fieldNames != null)
                return false;
            return extra != null ? extra.equals(that.extra) : that.extra == null;

        }

        @Override
        public final int hashCode() {
            int result = targetClass != null ? targetClass.hashCode() : 0;
            result = 31 * result + (checkerClass != null ? checkerClass.hashCode() : 0);
            result = 31 * result + (getterClass != null ? getterClass.hashCode() : 0);
            result = 31 * result + (fieldNames != null ? fieldNames.hashCode() : 0);
            result = 31 * result + depth;
            result = 31 * result + minLevel;
            result = 31 * result + maxLevel;
            result = 31 * result + offset;
            result = 31 * result + threshold;
            result = 31 * result + stopLevel;
            result = 31 * result + limit;
            result = 31 * result + (searchSuper ? 1 : 0);
            result = 31 * result + (extra != null ? extra.hashCode() : 0);
            return result;
        }
    }

    public static final class Builder {
        private SearchConfig config;

        public Builder() {
            this.config = new SearchConfig();
        }

        /**
         * Sets the search minimum level.
         *
         * @param minLevel the minimum level to reach
         * @return this builder
         */
        public final Builder setMinLevel(int minLevel) {
            this.config.options.minLevel = minLevel;
            return this;
        }

        /**
         * Sets the search maximum level, from which the offset applies.
         *
         * @param maxLevel the maximum level to reach
         * @return this builder
         */
        public final Builder setMaxLevel(int maxLevel) {
            this.config.options.maxLevel = maxLevel;
            return this;
        }

        /**
         * Sets the maximum level to -1 if the flag is set, otherwise to Integer.MAX_VALUE.
         *
         * @param useMax boolean flag for using maximum level or not
         * @return this builder
         */
        public final Builder setMaxLevel(boolean useMax) {
            int maxLevel = useMax ? -1 : Integer.MAX_VALUE;
            this.config.options.maxLevel = maxLevel;
            return this;
        }

        /**
         * The offset returned once the maximum level is reached.
         *
         * @param offset the offset
         * @return this builder
         */
        public final Builder setOffset(int offset) {
            this.config.options.offset = offset;
            return this;
        }

        /**
         * Sets the threshold.
         *
         * @param threshold the threshold value
         * @return this builder
         */
        public final Builder setThreshold(int threshold) {
            this.config.options.threshold = threshold;
            return this;
        }

        /**
         * Sets the threshold to -1 if the flag is set, otherwise to Integer.MAX_VALUE.
         *
         * @param useInfinity boolean flag for using infinity threshold or not
         * @return this builder
         */
        public final Builder setThreshold(boolean useInfinity) {
            int threshold = useInfinity ? -1 : Integer.MAX_VALUE;
            this.config.options.threshold = threshold;
            return this;
        }

        /**
         * Sets the limit.
         *
         * @param limit the limit to raise
         * @return this builder
         */
        public final Builder setLimit(int limit) {
            this.config.options.limit = limit;
            return this;
        }

        /**
         * Sets the limit to -1 if the flag is set, otherwise to Integer.MAX_VALUE.
         *
         * @param useMax boolean flag for using infinity limit or not
         * @return this builder
         */
        public final Builder setLimit(boolean useMax) {
            int limit = useMax ? -1 : Integer.MAX_VALUE;
            this.config.options.limit = limit;
            return this;
        }

        /**
         * Sets the stop level.
         *
         * @param stopLevel the stop level to reach
         * @return this builder
         */
        public final Builder setStopLevel(int stopLevel) {
            this.config.options.stopLevel = stopLevel;
            return this;
        }
        /**
         * Sets the stop level to -1 if the flag is set, otherwise to Integer.MAX_VALUE.
         *
         * @param useMax boolean flag for using infinity stop level or not
         * @return this builder
         */
        public final Builder setStopLevel(boolean useMax) {
            int stopLevel = useMax ? -1 : Integer.MAX_VALUE;
            this.config.options.stopLevel = stopLevel;
            return this;
        }

        /**
         * Indicates whether or not the superclass should be searched.
         *
         * @param searchSuper boolean flag for searching the super class
         * @return this builder
         */
        public final Builder setSearchSuper(boolean searchSuper) {
            this.config.options.searchSuper = searchSuper;
            return this;
        }

        public final Builder setExtra(Object extra) {
            this.config.options.extra = extra;
            return this;
        }


        public final SearchConfig build(ObjectFieldChecker checker, List<String> fieldNames, int objectDepth) {
            return this.build(checker, null, fieldNames, objectDepth);
        }

        public final SearchConfig build(ObjectFieldChecker checker, FieldGetter getter, List<String> fieldNames, int objectDepth) {
            this.config.checker = checker;
            this.config.getter = getter;
            this.config.options.fieldNames = fieldNames;
            this.config.options.depth = objectDepth;
            this.config.options.checkerClass = checker.getClass();
            this.config.options.getterClass = getter != null ? getter.getClass() : null;

            return this.config;
        }
    }

}
