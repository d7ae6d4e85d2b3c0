// Stand-in for the map search SDK's BusLineItem: one bus line found by a bus-line search.
package com.amap.mapapi.service.route;

import com.amap.mapapi.extra.core.LatLonPoint;

import java.util.ArrayList;

public class BusLineItem {
    private String name, lineId, keyName, frontName, terminalName, frontSpell, terminalSpell;
    private String company, description, startTime, endTime;
    private float length, speed, basicPrice, totalPrice;
    private int type, status, dataSource;
    private boolean air, auto, communicationTicket, doubleDeck, expressWay, useICCard, loop;
    private ArrayList<LatLonPoint> xys;
    private ArrayList<BusStationItem> stations;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setLineId(String lineId) { this.lineId = lineId; }
    public void setKeyName(String keyName) { this.keyName = keyName; }
    public void setFrontName(String frontName) { this.frontName = frontName; }
    public void setTerminalName(String terminalName) { this.terminalName = terminalName; }
    public void setFrontSpell(String frontSpell) { this.frontSpell = frontSpell; }
    public void setTerminalSpell(String terminalSpell) { this.terminalSpell = terminalSpell; }
    public void setCompany(String company) { this.company = company; }
    public void setDescription(String description) { this.description = description; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public void setLength(float length) { this.length = length; }
    public void setSpeed(float speed) { this.speed = speed; }
    public void setBasicPrice(float basicPrice) { this.basicPrice = basicPrice; }
    public void setTotalPrice(float totalPrice) { this.totalPrice = totalPrice; }
    public void setType(int type) { this.type = type; }
    public void setStatus(int status) { this.status = status; }
    public void setDataSource(int dataSource) { this.dataSource = dataSource; }
    public void setHasAir(boolean air) { this.air = air; }
    public void setAuto(boolean auto) { this.auto = auto; }
    public void setCommunicationTicket(boolean communicationTicket) { this.communicationTicket = communicationTicket; }
    public void setDoubleDeck(boolean doubleDeck) { this.doubleDeck = doubleDeck; }
    public void setExpressWay(boolean expressWay) { this.expressWay = expressWay; }
    public void setUseICCard(boolean useICCard) { this.useICCard = useICCard; }
    public void setLoop(boolean loop) { this.loop = loop; }
    public void setXys(ArrayList<LatLonPoint> xys) { this.xys = xys; }
    public ArrayList<BusStationItem> getStations() { return stations; }
    public void setStations(ArrayList<BusStationItem> stations) { this.stations = stations; }

    public static class BusStationItem {
        private String stationName, spell, code, stationNum;
        private LatLonPoint stationCoord;

        public void setStationName(String stationName) { this.stationName = stationName; }
        public void setSpell(String spell) { this.spell = spell; }
        public void setCode(String code) { this.code = code; }
        public void setStationNum(String stationNum) { this.stationNum = stationNum; }
        public LatLonPoint getStationCoord() { return stationCoord; }
        public void setStationCoord(LatLonPoint stationCoord) { this.stationCoord = stationCoord; }
    }
}
