package com.ixrinex.running.bean;
// SCRATCH ONLY
public class DayBean { public DayBean(String a, String b, boolean c) { } }
