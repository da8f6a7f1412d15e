/*
 * Stands in for the backend's payment actions: agreement, contract, real-name check, coupons, contracts list,
 * and the contract's signing page and PDF.
 */
package com.tordafen.customer.server;

import com.tordafen.customer.server.BackendState.Contract;
import com.tordafen.customer.server.BackendState.Coupon;
import com.tordafen.customer.server.BackendState.Order;
import com.tordafen.customer.server.BackendState.User;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The payment actions, as the app's screens send them. */
final class PayActions {

    /** Where the signing page of an order's contract is (the answers hand it out). */
    private static final String CONTRACT_PAGE = "http://www.coachhire.example/wx/hetong/";

    private PayActions() {
    }

    static void register(BackendServer server) {
        // BaojiaxiangqingActivity.post() by xUtils over https, and ContractApiServer (ImpContractLoadData)
        server.on("app_zfym_shuju", PayActions::drawUpContract);
        // QRContractApiServer (ImpQRContractLoadData, from ContractActivity through QRContractjiaPData)
        server.on("app_e_sign", PayActions::sign);
        // ShimingService1 (shiming.modle.ImpShiMing, from ShiMingActivity) and ShimingService2 (the company's)
        server.on("app_e_account", PayActions::checkRealName);
        // HeTongApiServer (ImpHetongListLoadData, from WritingFragment and FinishFragment)
        server.on("app_e_files_pdf", PayActions::contracts);
        // CouponApiServer (ImpCouponLoadData, from the three coupon fragments)
        server.on("app_coupon_list", PayActions::coupons);
        // KeyCouponApiServer (ImpKeyLoadData, from WXPayEntryActivity through keyPData)
        server.on("app_coupon_post", PayActions::redeem);
        // ContractActivity and QRContractActivity load the page the answers name
        server.serve("/wx/hetong/", PayActions::signingPage);
        // WritingFragment downloads http://www.bus-app.example/wx/pdf/NAME
        server.serve("/wx/pdf/", PayActions::pdf);
    }

    /**
     * order_id, bj_price (comma list), bj_compname -> 202 while the order's user has passed no real-name
     * check; 201 when its contract is signed (on to payment); else 200 with the contract drawn up (the
     * same one again while unsigned): its signing page and the fields that page is posted.
     */
    static Map<String, Object> drawUpContract(BackendServer.Request request, BackendState state) {
        Order order = state.order(request.field("order_id"));
        if (order == null) {
            return BackendServer.refuse(404, "订单不存在");
        }
        User user = state.byUsername(order.username);
        if (user == null || !state.realNames.containsKey(user.id)) {
            return BackendServer.refuse(202, "请先进行实名认证");
        }
        Contract contract = contractOf(state, order.id);
        if (contract != null && !contract.signed.isEmpty()) {
            return BackendServer.refuse(201, "合同已签署，请支付");
        }
        if (contract == null) {
            contract = new Contract();
            contract.order = order.id;
            contract.made = LocalDate.now().toString();
            state.contracts.add(contract);
        }
        contract.price = request.field("bj_price");
        contract.company = request.field("bj_compname");
        Map<String, Object> answer = BackendServer.ok("合同已生成，请签署");
        answer.put("list", terms(contract, order, user));
        return answer;
    }

    /** orderid, username -> the user's contract of that order signed; the page and fields of the signed contract. */
    static Map<String, Object> sign(BackendServer.Request request, BackendState state) {
        Order order = state.order(request.field("orderid"));
        User user = state.byUsername(request.field("username").trim());
        Contract contract = order == null ? null : contractOf(state, order.id);
        if (contract == null || user == null || user != state.byUsername(order.username)) {
            return BackendServer.refuse(404, "没有这份合同");
        }
        if (contract.signed.isEmpty()) {
            contract.signed = LocalDate.now().toString();
        }
        Map<String, Object> answer = BackendServer.ok("合同签署成功");
        Map<String, String> list = terms(contract, order, user);
        list.put("ordernumber", order.ordernumber);
        answer.put("list", list);
        return answer;
    }

    /**
     * username with a person's permobile, pername, peridNo (type "0"), or a company's orgname, orgcode,
     * orgmobile, agentName, agentIdNo -> the user's real-name check passed under that name; a missing
     * name, a phone or an ID number not in form is refused.
     */
    static Map<String, Object> checkRealName(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        boolean company = !request.field("orgname").isEmpty();
        String name = request.field(company ? "orgname" : "pername").trim();
        String mobile = request.field(company ? "orgmobile" : "permobile").trim();
        String idNo = request.field(company ? "agentIdNo" : "peridNo").trim();
        if (user == null) {
            return BackendServer.refuse(404, "用户不存在");
        }
        if (name.isEmpty() || company && (request.field("agentName").trim().isEmpty() || request.field("orgcode").trim().isEmpty())) {
            return BackendServer.refuse(400, "请填写姓名");
        }
        if (!mobile.matches("1\\d{10}")) {
            return BackendServer.refuse(400, "手机号格式不正确");
        }
        if (!idNo.matches("\\d{17}[\\dXx]")) {
            return BackendServer.refuse(400, "身份证号码格式不正确");
        }
        state.realNames.put(user.id, name);
        return BackendServer.ok("实名认证成功");
    }

    /** username -> the file names of the user's contracts: weiqian waiting to be signed, yiqian signed. */
    static Map<String, Object> contracts(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        List<String> waiting = new ArrayList<String>();
        List<String> signed = new ArrayList<String>();
        for (Contract contract : state.contracts) {
            if (user != null && user == state.byUsername(state.order(String.valueOf(contract.order)).username)) {
                (contract.signed.isEmpty() ? waiting : signed).add(contract.file());
            }
        }
        Map<String, Object> answer = user == null ? BackendServer.refuse(404, "用户不存在") : BackendServer.ok("");
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("weiqian", waiting);
        list.put("yiqian", signed);
        answer.put("list", list);
        return answer;
    }

    /** username -> the user's coupons: weishiyong (unused, in date), yiguoqi (expired), yishiyong (used). */
    static Map<String, Object> coupons(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        String today = LocalDate.now().toString();
        Map<String, List<Map<String, String>>> list = new LinkedHashMap<String, List<Map<String, String>>>();
        for (String kind : new String[] {"weishiyong", "yiguoqi", "yishiyong"}) {
            list.put(kind, new ArrayList<Map<String, String>>());
        }
        for (Coupon coupon : state.coupons) {
            if (user != null && coupon.phone.equals(user.phone)) {
                String kind = !coupon.usedFor.isEmpty() ? "yishiyong" : coupon.date.compareTo(today) < 0 ? "yiguoqi" : "weishiyong";
                Map<String, String> row = new LinkedHashMap<String, String>();
                row.put("id", coupon.id);
                row.put("title", coupon.title);
                row.put("content", coupon.content);
                row.put("date", coupon.date);
                row.put("price", coupon.price);
                list.get(kind).add(row);
            }
        }
        Map<String, Object> answer = user == null ? BackendServer.refuse(404, "用户不存在") : BackendServer.ok("");
        answer.put("list", list);
        return answer;
    }

    /** username, ordernumber, id -> the user's unused coupon of that id used for the user's order. */
    static Map<String, Object> redeem(BackendServer.Request request, BackendState state) {
        User user = state.byUsername(request.field("username").trim());
        Order order = null;
        for (Order each : state.orders) {
            order = each.ordernumber.equals(request.field("ordernumber").trim()) ? each : order;
        }
        if (user == null || order == null || user != state.byUsername(order.username)) {
            return BackendServer.refuse(404, "订单不存在");
        }
        for (Coupon coupon : state.coupons) {
            if (coupon.id.equals(request.field("id")) && coupon.phone.equals(user.phone)) {
                if (!coupon.usedFor.isEmpty() || coupon.date.compareTo(LocalDate.now().toString()) < 0) {
                    return BackendServer.refuse(409, "该优惠券不可使用");
                }
                coupon.usedFor = order.ordernumber;
                return BackendServer.ok("优惠券已使用");
            }
        }
        return BackendServer.refuse(404, "没有这张优惠券");
    }

    /** The signing page of /wx/hetong/ORDER_ID: the contract's terms and whether it is signed. */
    static Object[] signingPage(BackendServer.Request request, BackendState state) {
        String id = request.path.substring("/wx/hetong/".length());
        Order order = state.order(id);
        Contract contract = order == null ? null : contractOf(state, order.id);
        if (contract == null) {
            return null;
        }
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>租车合同</title></head><body><h3>租车合同</h3>");
        for (Map.Entry<String, String> term : terms(contract, order, state.byUsername(order.username)).entrySet()) {
            page.append("<p>").append(term.getKey()).append(": ").append(term.getValue()).append("</p>");
        }
        page.append("<p>").append(contract.signed.isEmpty() ? "待签署" : "已签署 " + contract.signed).append("</p></body></html>");
        return new Object[] {"text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8)};
    }

    /** The PDF of /wx/pdf/NAME: one page with the contract's terms (ASCII: the order, company's id, total, state). */
    static Object[] pdf(BackendServer.Request request, BackendState state) {
        String name = request.path.substring("/wx/pdf/".length());
        for (Contract contract : state.contracts) {
            if (contract.file().equals(name)) {
                Order order = state.order(String.valueOf(contract.order));
                String text = "Contract " + name + " order " + order.ordernumber + " total " + total(contract.price)
                        + (contract.signed.isEmpty() ? " unsigned" : " signed " + contract.signed);
                return new Object[] {"application/pdf", pdfOf(text)};
            }
        }
        return null;
    }

    private static Contract contractOf(BackendState state, int order) {
        for (Contract contract : state.contracts) {
            if (contract.order == order) {
                return contract;
            }
        }
        return null;
    }

    /** The sum of a comma list of prices. */
    private static String total(String prices) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String price : prices.split(",")) {
            if (price.trim().matches("\\d+(\\.\\d+)?")) {
                sum = sum.add(new BigDecimal(price.trim()));
            }
        }
        return sum.toPlainString();
    }

    /** The fields the signing page is posted (ContractEntity.ListBean, QRContractEntity.ListBean). */
    private static Map<String, String> terms(Contract contract, Order order, User user) {
        Map<String, String> list = new LinkedHashMap<String, String>();
        list.put("url", CONTRACT_PAGE + order.id);
        list.put("order_id", String.valueOf(order.id));
        list.put("WIDtotal_fee", total(contract.price));
        list.put("eqb_endtime", order.field("endtime"));
        list.put("eqb_message", order.field("message"));
        list.put("eqb_wxcfd", order.field("cfd"));
        list.put("eqb_wxmdd", order.field("mdd"));
        list.put("eqb_ycsl", order.field("seat"));
        list.put("eqb_yctime", order.field("startime"));
        list.put("eqb_zucheren", order.field("zcr"));
        list.put("gsname", contract.company);
        list.put("startdate", contract.made);
        list.put("startdate1", order.field("startime"));
        list.put("startdate2", contract.signed);
        list.put("user_id", user == null ? "" : String.valueOf(user.id));
        return list;
    }

    /** A one-page PDF showing the (ASCII) text. */
    private static byte[] pdfOf(String text) {
        String content = "BT /F1 12 Tf 40 780 Td (" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
