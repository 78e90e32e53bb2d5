/*
 * Checks the device catalogue enums against their declared structure and resources. The category
 * list must put exactly twelve top-level entries first and every child after its parent. Clearing
 * a returned list must not affect later calls, and certain category and parent ids must keep their
 * values. Every text and picture id that is not -1 must resolve, and isCanDevice and the CAN type
 * codes must match the enum names.
 */
package com.lannero.zddzn.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceCatalogueTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void categoryListPutsTopLevelFirstAndParentsBeforeChildren() {
        List<DeviceTypeEnum> list = DeviceTypeEnum.getAllCategoryList();
        for (int i = 0; i < list.size(); i++) {
            DeviceTypeEnum item = list.get(i);
            // i is below 12 exactly when the entry has no parent, so the first twelve entries are
            // top level and none after them is.
            assertEquals(item.name(), i < 12, item.getParentCategoryId() == -1);
            if (item.getParentCategoryId() != -1) {
                int parent = -1;
                // Only earlier entries are searched, so a parent placed after its child leaves
                // parent at -1 and fails the check.
                for (int j = 0; j < i; j++) {
                    if (list.get(j).getCategoryId() == item.getParentCategoryId()) {
                        parent = j;
                    }
                }
                assertTrue(item.name() + " after its parent", parent >= 0);
            }
        }
        // Clearing the returned list and asking again must still give the full list ending with
        // COLOR_LIGHT.
        list.clear();
        List<DeviceTypeEnum> fresh = DeviceTypeEnum.getAllCategoryList();
        assertEquals(DeviceTypeEnum.COLOR_LIGHT, fresh.get(fresh.size() - 1));

        // The category-id chain as the comments describe it.
        assertEquals(0, DeviceTypeEnum.SMART_GATE.getCategoryId());
        assertEquals(5, DeviceTypeEnum.PUSH_PANNEL.getCategoryId());
        assertEquals(DeviceTypeEnum.CUR_PANNEL.getCategoryId(), DeviceTypeEnum.PUSH_PANNEL.getParentCategoryId());
        assertEquals(6, DeviceTypeEnum.SMART_DOOR.getCategoryId());
        assertEquals(10, DeviceTypeEnum.CLOTHES_HANGER.getCategoryId());
        assertEquals(12, DeviceTypeEnum.SMART_LIGHT.getCategoryId());
        assertEquals(13, DeviceTypeEnum.CAN_PANNEL_WIFI.getCategoryId());
        // CAN_PANNEL_WIFI has category 13 but device type 2, and its parent is SMART_GATE's id 0.
        assertEquals(0, DeviceTypeEnum.CAN_PANNEL_WIFI.getParentCategoryId());
        assertEquals(2, DeviceTypeEnum.CAN_PANNEL_WIFI.getDeviceType());
    }

    @Test
    public void everyResourceIdResolves() {
        for (DeviceTypeEnum item : DeviceTypeEnum.values()) {
            for (int text : new int[]{item.getDeviceTitle(), item.getDesc(), item.getBtnDesc()}) {
                // -1 marks an entry with no such text or picture, so it is skipped.
                if (text != -1) {
                    assertFalse(item.name(), context.getString(text).isEmpty());
                }
            }
            for (int image : new int[]{item.getDeviceIcon(), item.getGif()}) {
                if (image != -1) {
                    assertNotNull(item.name(), context.getDrawable(image));
                }
            }
        }
        for (CanDeviceTypeEnum item : CanDeviceTypeEnum.values()) {
            assertNotNull(item.name(), context.getDrawable(item.getIcon()));
        }
    }

    @Test
    public void canDevicesAreKnownByTypeCode() {
        for (DeviceTypeEnum item : DeviceTypeEnum.values()) {
            // Here a type counts as CAN when its device name contains CAN, and isCanDevice must
            // agree when given the device type code.
            boolean can = item.getDeviceName().contains("CAN");
            assertEquals(item.name(), can, DeviceTypeEnum.isCanDevice(item.getDeviceType()));
        }
        // Given the category id 13 instead of the device type 2, isCanDevice answers false, so the
        // two ids must not be mixed up.
        assertFalse(DeviceTypeEnum.isCanDevice(DeviceTypeEnum.CAN_PANNEL_WIFI.getCategoryId()));
        assertFalse(DeviceTypeEnum.isCanDevice(-1));

        assertEquals(240, CanDeviceTypeEnum.WIRED_GATEWAY.getType());
        assertEquals(65, CanDeviceTypeEnum.CAN_485.getType());
        assertEquals(-1, CanDeviceTypeEnum.PANEL.getType());
        for (CanDeviceTypeEnum item : CanDeviceTypeEnum.values()) {
            String name = item.name();
            // The light flag must be set for exactly the TERMINAL_, CURTAIN_ and PROJECTOR_ types.
            boolean light = name.startsWith("TERMINAL_") || name.startsWith("CURTAIN_") || name.startsWith("PROJECTOR_");
            assertEquals(name, light, item.isHasLight());
        }
    }
}
