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

    public final List<String> getPackagePrefixes() {
        return options.packagePrefixes;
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


        private List<String> packagePrefixes;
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
            if (packagePrefixes != null ? !packagePrefixes.equals(that.packagePrefixes) : that.packagePrefixes != null)
                return false;
            return extra != null ? extra.equals(that.extra) : that.extra == null;

        }

        @Override
        public final int hashCode() {
            int result = targetClass != null ? targetClass.hashCode() : 0;
            result = 31 * result + (checkerClass != null ? checkerClass.hashCode() : 0);
            result = 31 * result + (getterClass != null ? getterClass.hashCode() : 0);
            result = 31 * result + (packagePrefixes != null ? packagePrefixes.hashCode() : 0);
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
         * @param alwaysReached true to count the maximum level as reached at every level
         * @return this builder
         */
        public final Builder setMaxLevel(boolean alwaysReached) {
            this.config.options.maxLevel = alwaysReached ? -1 : Integer.MAX_VALUE;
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
         * @param alwaysReached true to count the threshold as reached at every level
         * @return this builder
         */
        public final Builder setThreshold(boolean alwaysReached) {
            this.config.options.threshold = alwaysReached ? -1 : Integer.MAX_VALUE;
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
         * @param alwaysReached true to count the limit as reached at every level
         * @return this builder
         */
        public final Builder setLimit(boolean alwaysReached) {
            this.config.options.limit = alwaysReached ? -1 : Integer.MAX_VALUE;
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
         * @param alwaysReached true to count the stop level as reached at every level
         * @return this builder
         */
        public final Builder setStopLevel(boolean alwaysReached) {
            this.config.options.stopLevel = alwaysReached ? -1 : Integer.MAX_VALUE;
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


        public final SearchConfig build(ObjectFieldChecker checker, List<String> packagePrefixes, int objectDepth) {
            return this.build(checker, null, packagePrefixes, objectDepth);
        }

        public final SearchConfig build(ObjectFieldChecker checker, FieldGetter getter, List<String> packagePrefixes, int objectDepth) {
            this.config.checker = checker;
            this.config.getter = getter;
            this.config.options.packagePrefixes = packagePrefixes;
            this.config.options.depth = objectDepth;
            this.config.options.checkerClass = checker.getClass();
            this.config.options.getterClass = getter != null ? getter.getClass() : null;

            return this.config;
        }
    }

}
