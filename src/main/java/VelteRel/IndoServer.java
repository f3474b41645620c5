/*
 * When isIndoSv is true, setLinkIp replaces GameCanvas.t with a TIndo and sets GameCanvas.linkIP
 * and mSystem.listServer to a single server entry; otherwise it changes nothing.
 */
package VelteRel;

import CLib.mSystem;

import Main.GameCanvas;

import Model.TIndo;

public class IndoServer {
    public static boolean isIndoSv;
    
    public static void setLinkIp() {
        if (isIndoSv) {
            GameCanvas.t = new TIndo();
            GameCanvas.linkIP = "http://servers.example/srvip/indo.php";
            mSystem.listServer = new String[][]{{"Indo Naga", "203.0.113.1"}};
        }
    }
}
