/*
 * When isUsa_server is true, setLinkIp replaces GameCanvas.t with a TE and sets GameCanvas.linkIP
 * and mSystem.listServer to the US server entries; otherwise it changes nothing, so the flag must
 * be set first.
 */
package SelraNex;

import CLib.mSystem;

import Main.GameCanvas;

import Model.TE;

public class Usa_Server {
    public static boolean isUsa_server;
    
    public static void setLinkIp() {
        if (isUsa_server) {
            GameCanvas.t = new TE();
            GameCanvas.linkIP = "http://servers.example/srvip/us.php";
            mSystem.listServer = new String[][]{{"Fire Dragon", "fire.servers.example"}, {"Sky Dragon", "203.0.113.2"}};
        }
    }
}
