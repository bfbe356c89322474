package com.amadeus.android;

public final class R {
    private R() {
    }

    public static final class string {
        public static int amadeus_client_id = 2132017197;
        public static int amadeus_client_secret = 2132017198;

        private string() {
        }
    }
}
