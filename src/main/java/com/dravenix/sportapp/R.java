package com.dravenix.sportapp;

public final class R {

    public static final class drawable {

        public static int launch_background = 2131230928;

        private drawable() {
        }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131558400;

        private mipmap() {
        }
    }

    public static final class style {

        public static int LaunchTheme = 2131820829;

        public static int NormalTheme = 2131820849;

        private style() {
        }
    }

    private R() {
    }
}
