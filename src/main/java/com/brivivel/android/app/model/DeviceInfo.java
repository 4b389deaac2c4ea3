/*
 * Describes the device the app runs on: Build identity strings, the default time zone ID and a
 * nested Version with OS release details. DeviceInfo and Version are both abstract values
 * assembled through abstract Builders, whose concrete classes come from the static builder()
 * methods. create() is the usual entry point: it reads android.os.Build and
 * ZoneId.systemDefault(), builds Version first and attaches it before building the outer object.
 * Each type's jacksonModule() returns a Jackson Module for it, and Version maps baseOS and sdk to
 * the JSON names base_os and sdk_int.
 */
package com.brivivel.android.app.model;

import android.os.Build;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZoneId;

public abstract class DeviceInfo {

    public abstract String brand();
    public abstract String device();
    public abstract String display();
    public abstract String hardware();
    public abstract String host();
    public abstract String id();
    public abstract String manufacturer();
    public abstract String model();
    public abstract String product();
    /**
     * create() always stores the literal "unknown" here rather than a value read from the device.
     */
    public abstract String serial();
    /**
     * A zone ID string such as "Europe/Paris", taken from ZoneId.systemDefault().getId() in
     * create().
     */
    public abstract String timezone();
    public abstract Version version();

    public abstract static class Version {

        @JsonProperty("base_os")
        abstract public String baseOS();
        abstract public String codeName();
        abstract public String release();
        @JsonProperty("sdk_int")
        abstract public int sdk();

        static public Builder builder() {
            return new $AutoValue_DeviceInfo_Version.Builder();
        }

        public abstract static class Builder {
            public abstract Builder baseOS(String baseOs);
            public abstract Builder codeName(String codeName);
            public abstract Builder release(String release);
            public abstract Builder sdk(int sdk);
            public abstract Version build();
        }

        static public com.fasterxml.jackson.databind.Module jacksonModule() {
            return new AutoValue_DeviceInfo_Version.JacksonModule();
        }
    }

    static public DeviceInfo create() {
        Builder builder = builder()
                .brand(Build.BRAND)
                .device(Build.DEVICE)
                .display(Build.DISPLAY)
                .hardware(Build.HARDWARE)
                .host(Build.HOST)
                .id(Build.ID)
                .manufacturer(Build.MANUFACTURER)
                .model(Build.MODEL)
                .product(Build.PRODUCT)
                .serial("unknown")
                .timezone(ZoneId.systemDefault().getId());

        Version.Builder versionBuilder = Version.builder();
        // Build.VERSION.BASE_OS exists only from API level 23 (M), so on older devices baseOS is
        // left unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            versionBuilder.baseOS(Build.VERSION.BASE_OS);
        }
        versionBuilder.sdk(Build.VERSION.SDK_INT);
        versionBuilder.codeName(Build.VERSION.CODENAME);
        versionBuilder.release(Build.VERSION.RELEASE);

        // Version is built and attached first, because builder.build() creates the final value
        // from whatever the builder holds at that point.
        builder.version(versionBuilder.build());

        return builder.build();
    }

    static public Builder builder() {
        return new $AutoValue_DeviceInfo.Builder();
    }

    static public com.fasterxml.jackson.databind.Module jacksonModule() {
        return new AutoValue_DeviceInfo.JacksonModule();
    }

    public abstract static class Builder {

        public abstract Builder brand(String brand);
        public abstract Builder device(String device);
        public abstract Builder display(String display);
        public abstract Builder hardware(String hardware);
        public abstract Builder host(String host);
        public abstract Builder id(String id);
        public abstract Builder manufacturer(String manufacturer);
        public abstract Builder model(String model);
        public abstract Builder product(String product);
        public abstract Builder serial(String serial);
        public abstract Builder timezone(String timezone);
        public abstract Builder version(Version version);
        public abstract DeviceInfo build();
    }
}
