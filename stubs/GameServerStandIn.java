/*
 * A plain stand-in for the game server, which is not part of this client and can't be had. It
 * speaks the client's framing (a command byte, a short length, the data) and answers from a small
 * item table of its own: on connect it opens the lottery, then it answers lottery, item template,
 * material template and item detail requests.
 *
 * Run it by itself with: java stubs/GameServerStandIn.java PORT
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;

public class GameServerStandIn {
    static final byte LOTTERY = 1, ITEM_MORE_INFO = 2, ITEM_TEMPLATE = 3, MATERIAL_TEMPLATE = 4;

    /** One item: id, category (7 material, 9 pet, else equipment), name colour, name, icon, detail lines. */
    record Entry(int id, int catagory, int color, String name, int icon, String... lines) {
    }

    static final Entry[] ITEMS = {
            new Entry(1, 3, 1, "Iron Sword", 1, "Attack +12", "Level 5"),
            new Entry(2, 3, 2, "Leather Armor", 2, "Defence +8", "Level 3"),
            new Entry(3, 3, 3, "Silver Ring", 3, "Luck +1", "Luck +2", "Luck +3", "Luck +4",
                    "Luck +5", "Luck +6", "Luck +7", "Luck +8", "Luck +9", "Luck +10", "Luck +11",
                    "Luck +12", "Luck +13", "Luck +14"),
            new Entry(10, 9, 5, "Wolf Pup", 4, "A pet", "Follows its master"),
            new Entry(20, 7, 0, "Iron Ore", 5, "Ore for forging"),
            new Entry(21, 7, 2, "Crystal Shard", 6, "A shard that glows"),
    };

    private final ServerSocket server;
    private final Random random = new Random();

    public GameServerStandIn(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "stand-in accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public void close() throws IOException {
        server.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                Thread t = new Thread(() -> serve(client), "stand-in client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static Entry find(int id) {
        for (Entry e : ITEMS) {
            if ((byte) e.id == (byte) id) {
                return e;
            }
        }
        return null;
    }

    private void serve(Socket client) {
        try (client) {
            DataInputStream in = new DataInputStream(client.getInputStream());
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            int lucky = 0;
            sendRewards(out);
            while (true) {
                byte command = in.readByte();
                byte[] data = new byte[in.readUnsignedShort()];
                in.readFully(data);
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                DataOutputStream d = new DataOutputStream(buf);
                if (command == LOTTERY) {
                    if (data[0] == 0) {
                        sendRewards(out);
                        continue;
                    }
                    d.writeByte(data[0]);
                    if (data[0] == 1) {
                        lucky = random.nextInt(5);
                    } else {
                        d.writeBoolean(data[1] == lucky);
                    }
                    d.writeByte(lucky);
                } else if (command == ITEM_MORE_INFO) {
                    Entry e = find(data[1]);
                    d.writeByte(data[0]);
                    d.writeByte(data[1]);
                    d.writeByte(e == null ? 0 : e.lines.length);
                    for (int i = 0; e != null && i < e.lines.length; i++) {
                        d.writeUTF(e.lines[i]);
                        d.writeByte(i == 0 ? 1 : 0);
                    }
                } else {
                    int id = ((data[0] & 0xff) << 8) | (data[1] & 0xff);
                    Entry e = find(id);
                    if (e == null) {
                        continue;
                    }
                    d.writeShort(id);
                    d.writeUTF(e.name);
                    if (command == ITEM_TEMPLATE) {
                        d.writeByte(e.catagory);
                        d.writeByte(0);
                        d.writeByte(0);
                        d.writeShort(e.icon);
                    } else {
                        d.writeShort(e.icon);
                        d.writeLong(50L * e.id);
                        d.writeByte(0);
                        d.writeUTF(e.lines[0]);
                        d.writeInt(1);
                        d.writeByte(0);
                        d.writeBoolean(true);
                        d.writeBoolean(true);
                    }
                }
                send(out, command, buf.toByteArray());
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private void sendRewards(DataOutputStream out) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(buf);
        d.writeByte(0);
        d.writeUTF("Lottery");
        d.writeByte(ITEMS.length);
        for (Entry e : ITEMS) {
            d.writeShort(e.id);
            d.writeByte(e.catagory);
            d.writeByte(e.color);
        }
        send(out, LOTTERY, buf.toByteArray());
    }

    private static void send(DataOutputStream out, byte command, byte[] data) throws IOException {
        out.writeByte(command);
        out.writeShort(data.length);
        out.write(data);
        out.flush();
    }

    public static void main(String[] args) throws Exception {
        GameServerStandIn s = new GameServerStandIn(Integer.parseInt(args[0]));
        System.out.println("game server stand-in on port " + s.getPort());
        Thread.currentThread().join();
    }
}
