/*
 * Checks the default methods of PermissionService on a mock that runs real method bodies. Most
 * tests stub a longer overload with doReturn, call the shorter form and expect the stubbed value
 * back, which shows what arguments the short form fills in. doReturn is used because when(...)
 * would first run the real default body. The tests that stub nothing check what the defaults build
 * on their own.
 */
package kd.bos.permission.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

import kd.bos.orm.query.QFilter;
import kd.bos.permission.enums.AssignModEnum;
import kd.bos.permission.model.AssignDataRulesInfo;
import kd.bos.permission.model.DataRulesInfo;
import kd.bos.permission.model.OverAllDataRuleInfo;
import kd.bos.permission.model.PermResult;

class PermissionServiceTest {

    /**
     * For an abstract method, CALLS_REAL_METHODS falls back to Mockito's default answers, so
     * unstubbed calls give false, or an empty map for map results.
     */
    private final PermissionService service = mock(PermissionService.class, CALLS_REAL_METHODS);

    private final Map<String, Object> customParam = new HashMap<>();

    @Test
    void checkPermissionAnswersFromHasSpecificPerm() {
        doReturn(true).when(service).hasSpecificPerm(1L, "app", "bill", "view");
        doReturn(true).when(service).hasSpecificPerm(1L, "org", "app", "bill", "view");

        assertTrue(service.checkPermission(1L, "app", "bill", "view"));
        // User 2 is not stubbed, so hasSpecificPerm gives the default false, and checkPermission
        // passes that on.
        assertFalse(service.checkPermission(2L, "app", "bill", "view"));
        assertTrue(service.checkPermission(1L, "org", "app", "bill", "view"));
        assertFalse(service.checkPermission(2L, "org", "app", "bill", "view"));
    }

    @Test
    void matchDataRuleByIdsHandsOneFilterOn() {
        Map<Object, Boolean> matched = Map.of(1L, true, 2L, false);
        doReturn(matched).when(service)
                .matchDataRule(eq(7L), eq("app"), eq("bill"), eq("view"), any(QFilter[].class), same(customParam));

        assertSame(matched, service.matchDataRule(7L, "app", "bill", "view", new Object[]{1L, 2L}, customParam));
        ArgumentCaptor<QFilter[]> filters = ArgumentCaptor.forClass(QFilter[].class);
        verify(service).matchDataRule(eq(7L), eq("app"), eq("bill"), eq("view"), filters.capture(), same(customParam));
        // Two ids end up in a single QFilter rather than one filter per id.
        assertEquals(1, filters.getValue().length);
    }

    @Test
    void matchDataRuleWithoutIdsGivesEmptyMapWithoutFilter() {
        assertEquals(Map.of(), service.matchDataRule(7L, "app", "bill", "view", (Object[]) null, customParam));
        assertEquals(Map.of(), service.matchDataRule(7L, "app", "bill", "view", new Object[0], customParam));
        // A null or empty id array gives an empty map, and never() proves the filter overload is
        // not even reached.
        verify(service, never()).matchDataRule(anyLong(), any(), any(), any(), any(QFilter[].class), any());
    }

    @Test
    void matchDataRuleByOneIdReadsTheMatchOrAllows() {
        // The single-id form reads the entry for its id, so 5 mapped to false gives false.
        doReturn(Map.of(5L, false)).when(service)
                .matchDataRule(anyLong(), any(), any(), any(), any(QFilter[].class), any());
        assertFalse(service.matchDataRule(7L, "app", "bill", "view", (Object) 5L, customParam));

        // An empty map, like the null one after it, has no entry for 5, and the answer is true.
        doReturn(Map.of()).when(service)
                .matchDataRule(anyLong(), any(), any(), any(), any(QFilter[].class), any());
        assertTrue(service.matchDataRule(7L, "app", "bill", "view", (Object) 5L, customParam));

        doReturn(null).when(service)
                .matchDataRule(anyLong(), any(), any(), any(), any(QFilter[].class), any());
        assertTrue(service.matchDataRule(7L, "app", "bill", "view", (Object) 5L, customParam));
    }

    @Test
    void matchDataRuleWithoutDimPassesEmptyCustomParam() {
        QFilter[] filters = {new QFilter("id", "=", 1L)};
        List<Long> dimObjIds = List.of(3L);
        Map<Object, Boolean> matched = Map.of(1L, true);
        // The last argument is matched by equals, so this stub only answers if the short form
        // passes an empty map.
        doReturn(matched).when(service)
                .matchDataRuleWithoutDim(7L, "app", "bill", "view", filters, dimObjIds, new HashMap<>());

        assertSame(matched, service.matchDataRuleWithoutDim(7L, "app", "bill", "view", filters, dimObjIds));
    }

    @Test
    void shortFormsOfButtonsAndPermItemsPassNullDimensions() {
        Map<String, Boolean> bill = Map.of("save", true);
        Map<String, Boolean> dim = Map.of("audit", false);
        Map<String, Boolean> items = Map.of("view", true);
        // The three-argument form passes null in both middle slots. The four-argument form keeps
        // 3L second and passes null third, as getHasPermItems does.
        doReturn(bill).when(service).getBillViewHasPermBtnList(7L, null, null, "app", "form");
        doReturn(dim).when(service).getBillViewHasPermBtnList(7L, 3L, null, "app", "form");
        doReturn(items).when(service).getHasPermItems(7L, 3L, null, "app", "form");

        assertSame(bill, service.getBillViewHasPermBtnList(7L, "app", "form"));
        assertSame(dim, service.getBillViewHasPermBtnList(7L, 3L, "app", "form"));
        assertSame(items, service.getHasPermItems(7L, 3L, "app", "form"));
    }

    @Test
    void dataRuleAssignmentShortFormsPassNullProcessInfo() {
        DataRulesInfo rules = new DataRulesInfo();
        AssignDataRulesInfo assignRules = new AssignDataRulesInfo();
        List<OverAllDataRuleInfo> overAllRules = List.of(new OverAllDataRuleInfo());
        // Each short assignment form passes its mode unchanged and null as the last argument. The
        // two userAssignDataRules overloads differ only in the rules type.
        doReturn(true).when(service).userAssignDataRules(7L, rules, PermissionService.ASSIGNMODE_INCREMENT, null);
        doReturn(true).when(service).userAssignDataRules(7L, assignRules, PermissionService.ASSIGNMODE_REPLACE, null);
        doReturn(true).when(service).userAssignOverAllDataRules(7L, overAllRules, PermissionService.ASSIGNMODE_CANCEL, null);

        assertTrue(service.userAssignDataRules(7L, rules, PermissionService.ASSIGNMODE_INCREMENT));
        assertTrue(service.userAssignDataRules(7L, assignRules, PermissionService.ASSIGNMODE_REPLACE));
        assertTrue(service.userAssignOverAllDataRules(7L, overAllRules, PermissionService.ASSIGNMODE_CANCEL));
    }

    @Test
    void viewSchemeShortFormsUseTheAppLevelEntity() {
        // With no entity given, a single space fills its slot, and a missing Long becomes null.
        // queryViewSchemeCfg and deleteViewSchemeCfg fill in the same space.
        doReturn(true).when(service).setOrgFuncAndViewScheme("app", " ", null, 9L);
        doReturn(true).when(service).setOrgFuncAndViewScheme("app", "bill", null, 9L);
        doReturn(true).when(service).setOrgFuncAndViewScheme("app", " ", 4L, 9L);
        doReturn(9L).when(service).queryViewSchemeCfg("app", " ");
        doReturn(true).when(service).deleteViewSchemeCfg("app", " ");

        assertTrue(service.setOrgFuncAndViewScheme("app", 9L));
        assertTrue(service.setOrgFuncAndViewScheme("app", "bill", 9L));
        assertTrue(service.setOrgFuncAndViewScheme("app", 4L, 9L));
        assertEquals(9L, service.queryViewSchemeCfg("app"));
        assertTrue(service.deleteViewSchemeCfg("app"));
    }

    @Test
    void defaultsBuildTheirResults() {
        // Nothing is stubbed here, so each result is built by the default body itself.
        HasPermDimObjResult dimObjs = service.getHasPermDimObjs(7L, "app", "org");
        assertFalse(dimObjs.hasAllDimObjPerm());
        assertEquals(List.of(), dimObjs.getHasPermDimObjs());

        // The two failing defaults carry different messages, so callers cannot count on one
        // failure text.
        PermResult adminGroup = service.addOrDelAdminGroup("add", null);
        assertFalse(adminGroup.isSuccess());
        assertEquals("Default failure", adminGroup.getMessage());
        PermResult userGroup = service.userAssignUserGroup(Map.of(7L, Set.of(8L)), AssignModEnum.INCREMENT, "r");
        assertFalse(userGroup.isSuccess());
        assertEquals("fail", userGroup.getMessage());
        // Unlike those two, this default reports success even for an empty list and a null
        // argument.
        assertTrue(service.roleAssignUserDim(List.of(), null).isSuccess());
    }
}
