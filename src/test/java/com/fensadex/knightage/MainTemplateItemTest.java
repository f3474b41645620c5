/*
 * Tests item templates by acting as the server on a loopback socket. Each test connects the shared
 * GlobalService to a fresh ServerSocket, reads the requests the client writes, and writes replies
 * back for GlobalService.update() to take in. One test traces when MainTemplateItem asks for a
 * missing template and how a reply fills it. The other checks that removing a category clears it
 * from a plain list and from Item's shared inventory and chest lists.
 */
package com.fensadex.knightage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import CLib.mVector;
import GameObjects.Item;
import Model.MainTemplateItem;
import netcommand.global.GlobalService;

/** Item templates, with the test in the server's place on the wire. */
public class MainTemplateItemTest {
    ServerSocket server;
    Socket client;
    DataInputStream in;

    @Before
    public void connect() throws IOException {
        // Port 0 takes a free port, and a backlog of 1 is enough because only the client connects.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        GlobalService.gI().connect("127.0.0.1", server.getLocalPort());
        client = server.accept();
        // A 5-second read timeout makes a request that never comes fail the test instead of
        // hanging it.
        client.setSoTimeout(5000);
        in = new DataInputStream(client.getInputStream());
    }

    @After
    public void close() throws IOException {
        client.close();
        server.close();
    }

    /** The next request: its command, then its id. */
    String request() throws IOException {
        byte command = in.readByte();
        // The length short is skipped unchecked, so this relies on each request's data starting
        // with the 2-byte id.
        in.readShort();
        return command + ":" + in.readShort();
    }

    @Test
    public void aMissingTemplateIsAskedOnceThenEvery200CallsUntilFilled() throws Exception {
        assertNull(MainTemplateItem.getItemTem((short) 77).name);
        assertEquals("3:77", request());
        for (int i = 2; i < 200; i++) {
            MainTemplateItem.getItemTem((short) 77);
        }
        // a request behind them shows that the 198 calls sent nothing
        GlobalService.gI().getMaterialTem((short) 5);
        assertEquals("4:5", request());
        // This is the 200th call since the first, so the request goes out again.
        MainTemplateItem.getItemTem((short) 77);
        assertEquals("3:77", request());

        DataOutputStream out = new DataOutputStream(client.getOutputStream());
        out.writeByte(3);
        // The data is 12 bytes: the short id, "Axe" as writeUTF's 2-byte length plus 3 bytes,
        // three zero bytes and the short icon 9.
        out.writeShort(2 + 2 + 3 + 3 + 2);
        out.writeShort(77);
        out.writeUTF("Axe");
        out.write(new byte[] { 0, 0, 0 });
        out.writeShort(9);
        out.flush();
        while (MainTemplateItem.getItemTem((short) 77).name == null) {
            GlobalService.gI().update();
            Thread.sleep(5);
        }
        assertEquals(9, MainTemplateItem.getItemTem((short) 77).IconId);
        // the potion table is only looked up
        assertNull(MainTemplateItem.getPotionTem((short) 78));
        GlobalService.gI().getMaterialTem((short) 6);
        assertEquals("4:6", request());
    }

    static Item item(int catagory) {
        Item it = new Item();
        it.ItemCatagory = (byte) catagory;
        return it;
    }

    @Test
    public void removeUpdateItemDropsOneCategoryFromAList() {
        mVector vec = new mVector();
        vec.addElement(item(3));
        vec.addElement(item(7));
        vec.addElement(item(7));
        vec.addElement(item(4));
        MainTemplateItem.removeUpdateItemVec(7, vec);
        assertEquals(2, vec.size());
        assertEquals(4, ((Item) vec.elementAt(1)).ItemCatagory);

        // These static lists are shared, so they must start empty or the sizes below would be off.
        // The two adjacent category-7 items show that removing one does not skip the next.
        Item.VecInvetoryPlayer.addElement(item(7));
        Item.VecInvetoryPlayer.addElement(item(7));
        Item.VecChestPlayer.addElement(item(7));
        Item.VecChestPlayer.addElement(item(3));
        MainTemplateItem.removeUpdateItemInventory(7);
        MainTemplateItem.removeUpdateItemChest(7);
        assertEquals(0, Item.VecInvetoryPlayer.size());
        assertEquals(1, Item.VecChestPlayer.size());
    }
}
