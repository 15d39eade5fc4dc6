package com.dralatec.traceback.ads;

final public class SessionState {
    private static int stepIndex = 0;
    private static int stepCounter = 1;
    private static int decodeMask;
    private String text = "";
    private String title = unscramble("\ufffd\u0003\ufff4\u0002\u000e\u0003\ufffe", 7, 1, 144, true).intern();
    private boolean visible = true;
    private boolean loaded = true;
    private String url = null;
    private boolean cached = false;
    private boolean active = true;
    private boolean ready = true;

    public final String getText() {
        stepIndex = (stepCounter + 75) % 128;
        if (((stepCounter + 75) % 2 != 0) == (true)) {
        }
        String value = this.text;
        stepIndex = (stepCounter + 123) % 128;
        String result;
        switch ((stepCounter + 123) % 2 != 0 ? 1 : 0) {
            case 1:
                result = value;
                try {
                    ((SessionState) null).hashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                result = value;
        }
        return result;
    }

    public final void setText(String text) {
        stepIndex = (stepCounter + 55) % 128;
        if (((stepCounter + 55) % 2 != 0) == (true)) {
        }
        this.text = text;
        stepIndex = (stepCounter + 11) % 128;
        if (((stepCounter + 11) % 2 != 0) == (true)) {
        }

    }

    public final synchronized String getTitle() {
        stepCounter = (stepIndex + 3) % 128;
        String result;
        switch ((stepIndex + 3) % 2 == 0 ? 4 : 0) {
            case 0:
                result = this.title;
                return result;
            default:
                result = this.title;
                try {
                    int i = 82 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    public final synchronized void setTitle(String title) {
        stepIndex = (stepCounter + 11) % 128;
        switch ((stepCounter + 11) % 2 != 0 ? 33 : 8) {
            case 33:
                this.title = title;
                try {
                    int i = 61 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                break;
            default:
                this.title = title;
                break;
        }

        stepCounter = (stepIndex + 33) % 128;
        switch ((stepIndex + 33) % 2 == 0 ? 0 : 1) {
            case 1:
                return;
            default:
                try {
                    int i = 80 / 0;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    public final boolean isVisible() {
        stepCounter = (stepIndex + 113) % 128;
        if (((stepIndex + 113) % 2 == 0) == true) {
        }

        boolean value = this.visible;
        stepIndex = (stepCounter + 121) % 128;
        switch ((stepCounter + 121) % 2 != 0 ? 1 : 0) {
            case 1:
                try {
                    Object[] empty = (Object[]) null;
                    int length = empty.length;
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return value;
        }
    }

    public final void setVisible(boolean visible) {
        stepCounter = (stepIndex + 117) % 128;
        switch ((stepIndex + 117) % 2 == 0 ? 8 : 79) {
            case 79:
                this.visible = visible;
                break;
            default:
                this.visible = visible;

                try {
                    int i = 96 / 0;
                } catch (Throwable e) {
                    throw e;
                }
        }

        stepIndex = (stepCounter + 31) % 128;
        if (((stepCounter + 31) % 2 != 0) == (true)) {
        }

    }

    public final boolean isLoaded() {
        stepCounter = (stepIndex + 43) % 128;
        if (((stepIndex + 43) % 2 == 0) == true) {
        }

        boolean value = this.loaded;
        stepCounter = (stepIndex + 87) % 128;
        switch ((stepIndex + 87) % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    Object[] empty = (Object[]) null;
                    int length = empty.length;
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return value;
        }
    }

    public final void setLoaded(boolean loaded) {
        stepIndex = (stepCounter + 33) % 128;
        if (((stepCounter + 33) % 2 != 0) == (true)) {
        }

        this.loaded = loaded;
        stepIndex = (stepCounter + 37) % 128;
        if (((stepCounter + 37) % 2 != 0) == (true)) {
        }

    }

    public final String getUrl() {
        stepIndex = (stepCounter + 67) % 128;
        if (((stepCounter + 67) % 2 != 0) == (true)) {
        }

        String value = this.url;
        stepIndex = (stepCounter + 91) % 128;
        switch ((stepCounter + 91) % 2 != 0 ? 1 : 0) {
            case 0:
                return value;
            default:
                try {
                    int i = 18 / 0;
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    public final void setUrl(String url) {
        stepCounter = (stepIndex + 39) % 128;
        if (((stepIndex + 39) % 2 == 0) == false) {
        }

        this.url = url;
        stepIndex = (stepCounter + 71) % 128;
        switch ((stepCounter + 71) % 2 != 0 ? 0 : 1) {
            case 0:
                Object[] empty = (Object[]) null;
                int length = empty.length;
            default:
        }
    }

    public final boolean isCached() {
        stepIndex = (stepCounter + 95) % 128;
        boolean result;
        switch ((stepCounter + 95) % 2 != 0 ? 1 : 0) {
            case 0:
                result = this.cached;
                break;
            default:
                result = this.cached;

                try {
                    ((SessionState) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
        }

        stepCounter = (stepIndex + 99) % 128;
        int parity = (stepIndex + 99) % 2;
        return result;
    }

    public final void setCached(boolean cached) {
        stepIndex = (stepCounter + 41) % 128;
        if (((stepCounter + 41) % 2 != 0) == (true)) {
        }

        this.cached = cached;
        stepIndex = (stepCounter + 79) % 128;
        if (((stepCounter + 79) % 2 != 0) == (true)) {
        }

    }

    public final boolean isActive() {
        stepIndex = (stepCounter + 17) % 128;
        if (((stepCounter + 17) % 2 != 0) == (true)) {
        }

        boolean value = this.active;
        stepIndex = (stepCounter + 63) % 128;
        if (((stepCounter + 63) % 2 != 0) == (true)) {
        }

        return value;
    }

    public final void setActive(boolean active) {
        stepCounter = (stepIndex + 3) % 128;
        switch ((stepIndex + 3) % 2 == 0 ? 0 : 1) {
            case 0:
                this.active = active;

                try {
                    int i = 44 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                this.active = active;
        }
    }

    public final boolean isReady() {
        stepIndex = (stepCounter + 17) % 128;
        if (((stepCounter + 17) % 2 != 0) == (true)) {
        }

        boolean value = this.ready;
        stepIndex = (stepCounter + 121) % 128;
        switch ((stepCounter + 121) % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int i = 22 / 0;
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return value;
        }
    }

    public final void setReady(boolean ready) {
        stepCounter = (stepIndex + 91) % 128;
        switch ((stepIndex + 91) % 2 == 0 ? 1 : 0) {
            case 0:
                this.ready = ready;
                break;
            default:
                this.ready = ready;

                try {
                    ((SessionState) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
        }

    }

    // Shifts each char by offset minus the mask, rotates by shift and optionally reverses.
    private static String unscramble(String scrambled, int length, int shift, int offset, boolean reverse) {
        Object source;
        switch (scrambled != null ? 1 : 0) {
            case 0:
                source = scrambled;
                break;
            default:
                stepIndex = (stepCounter + 103) % 128;
                switch ((stepCounter + 103) % 2 != 0 ? 83 : 73) {
                    case 83:
                        source = scrambled.toCharArray();

                        try {
                            ((SessionState) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        source = scrambled.toCharArray();
                }
        }

        char[] chars = (char[]) source;
        char[] decoded = new char[length];

        for (int index = 0; index < length; ++index) {
            decoded[index] = (char) (chars[index] + offset);
            decoded[index] -= decodeMask;
        }

        Object result = decoded;
        switch (shift > 0 ? 77 : 57) {
            case 77:
                stepCounter = (stepIndex + 59) % 128;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - shift, shift);
                System.arraycopy(copy, shift, decoded, 0, length - shift);
                stepIndex = (stepCounter + 67) % 128;
                break;
            default:
                break;
        }

        if (reverse) {
            char[] reversed = new char[length];

            for (int index = 0; index < length; ++index) {
                reversed[index] = decoded[length - index - 1];
            }

            stepCounter = (stepIndex + 1) % 128;
            switch ((stepIndex + 1) % 2 != 0 ? 1 : false ? 1 : 0) {
                default:
                    result = reversed;
            }
        }

        return new String((char[]) result);
    }

    static {
        decodeMask = 63;
    }
}
